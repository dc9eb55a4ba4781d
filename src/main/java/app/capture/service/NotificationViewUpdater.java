/*
 * Consumer that buildNotification applies to a non-null duration. It inflates the expanded layout,
 * binds the same controls as the compact one, writes the formatted duration, and sets the result
 * as the builder's big content view. It has to run before the builder's build() call, and
 * buildNotification keeps that order.
 */
package app.capture.service;

import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.home.DurationFormatter;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class NotificationViewUpdater implements Consumer {
    public final CaptureNotificationBuilder builder;

    public final CaptureService service;

    public final NotificationCompat.Builder notificationBuilder;

    public NotificationViewUpdater(CaptureNotificationBuilder captureNotificationBuilder, CaptureService captureService, NotificationCompat.Builder notificationBuilder) {
        this.builder = captureNotificationBuilder;
        this.service = captureService;
        this.notificationBuilder = notificationBuilder;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        Long duration = (Long) obj;
        RemoteViews remoteViews = new RemoteViews(this.service.getPackageName(), R.layout.notification_capture_service_expanded);
        // Each RemoteViews is separate, so without this call the expanded layout's buttons would
        // have no state icons and no click intents.
        this.builder.bindViews(this.service, remoteViews);
        remoteViews.setTextViewText(R.id.recording_duration, DurationFormatter.formatDuration(duration));
        this.notificationBuilder.setCustomBigContentView(remoteViews);
    }
}
