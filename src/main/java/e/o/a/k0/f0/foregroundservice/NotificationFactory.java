/*
 * Builds the capture service's foreground notification: a small icon and a cancel-recording title,
 * with a tap sending ACTION_CANCEL_RECORDING to CaptureService through a PendingIntent.
 * buildWithDuration ignores the elapsed time and returns the same notification as build, so ticks
 * do not change what is shown.
 */
package e.o.a.k0.f0.foregroundservice;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;


import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

public class NotificationFactory implements app.capture.service.NotificationFactory {

    public final Context context;

    public NotificationFactory(final Context context) {
        this.context = context;
    }

    @Override
    public Notification buildWithDuration(long elapsedMillis) {
        return build();
    }

    @Override
    public Notification build() {
        // The channel with this id must exist before the notification is posted, or newer Android
        // versions will not show it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "captureServiceNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_round_control_camera_24);
        builder.setContentTitle(context.getString(R.string.cancel_recording));
        builder.setContentIntent(PendingIntent.getService(context, 0,
                CaptureService.createIntent(context).setAction("ACTION_CANCEL_RECORDING"), 0));
        return builder.build();
    }
}
