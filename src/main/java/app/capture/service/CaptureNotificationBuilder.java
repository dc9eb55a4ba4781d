/*
 * Builds the notification that CaptureService shows: a compact custom layout whose buttons either
 * send toggle, pause/resume and exit actions back to the service or open the screenshot, tools and
 * main screens. Icons and visibilities are read from the service's controller at build time, so a
 * new notification has to be built to show a changed state. When a duration is supplied,
 * NotificationViewUpdater adds an expanded layout with the same buttons plus the formatted
 * duration.
 */
package app.capture.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import java.util.Optional;

public class CaptureNotificationBuilder implements NotificationFactory {
    public final CaptureService service;

    public CaptureNotificationBuilder(CaptureService captureService) {
        this.service = captureService;
    }

    @Override
    public Notification build() {
        return buildNotification(this.service, null);
    }

    @Override
    public Notification buildWithDuration(long l) {
        return buildNotification(this.service, l);
    }

    /**
     * A null duration leaves out the expanded view and gives the compact layout only. build()
     * takes that path, and buildWithDuration always passes a value.
     */
    public Notification buildNotification(CaptureService captureService, Long l) {
        RemoteViews remoteViews = new RemoteViews(captureService.getPackageName(), R.layout.notification_capture_service);
        bindViews(captureService, remoteViews);
        // On Android 8 and later, a channel with this id must already be registered, or the
        // notification is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(captureService, "captureServiceNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_round_control_camera_24);
        NotificationCompat.Style style = new NotificationCompat.DecoratedCustomViewStyle();
        builder.setStyle(style);
        builder.setCustomContentView(remoteViews);
        // The updater runs before builder.build() below, because the big content view has to be on
        // the builder when the notification is created.
        Optional.ofNullable(l).ifPresent(new NotificationViewUpdater(this, captureService, builder));
        return builder.build();
    }

    /**
     * Request code and flags are both 0, so the system tells these service PendingIntents apart by
     * intent action. Toggle, pause/resume and exit each get their own because their actions
     * differ.
     */
    public final PendingIntent createPendingIntent(Context context, Intent intent) {
        return PendingIntent.getService(context, 0, intent, 0);
    }

    public final void bindViews(CaptureService captureService, RemoteViews remoteViews) {
        remoteViews.setImageViewResource(R.id.record_icon, captureService.controller.getRecordIcon());
        remoteViews.setOnClickPendingIntent(R.id.record_icon, createPendingIntent(captureService, CaptureService.createIntent(captureService).setAction("ACTION_TOGGLE_SCREEN_RECORDER")));
        remoteViews.setViewVisibility(R.id.pause_resume_icon, captureService.controller.getPauseResumeVisibility());
        remoteViews.setImageViewResource(R.id.pause_resume_icon, captureService.controller.getPauseResumeIcon());
        remoteViews.setOnClickPendingIntent(R.id.pause_resume_icon, createPendingIntent(captureService, CaptureService.createIntent(captureService).setAction("ACTION_PAUSE_RESUME_RECORDING")));
        // FLAG_ACTIVITY_NEW_TASK is needed because these activities are started from the service
        // context, not from an activity.
        remoteViews.setOnClickPendingIntent(R.id.screenshot_icon, PendingIntent.getActivity(captureService, 0, new Intent(captureService, ScreenshotActionReceiverActivity.class).putExtra("method", "notification").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0));
        remoteViews.setOnClickPendingIntent(R.id.tools_icon, PendingIntent.getActivity(captureService, 0, new Intent(captureService, RecordingToolsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0));
        // the home icon is always visible
        remoteViews.setViewVisibility(R.id.home_icon, 0);
        remoteViews.setOnClickPendingIntent(R.id.home_icon, MainActivity.LaunchIntentProvider.createPendingIntent(captureService));
        remoteViews.setViewVisibility(R.id.exit_icon, captureService.controller.getExitVisibility());
        remoteViews.setOnClickPendingIntent(R.id.exit_icon, createPendingIntent(captureService, CaptureService.createIntent(captureService).setAction("ACTION_EXIT")));
    }
}
