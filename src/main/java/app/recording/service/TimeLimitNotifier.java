/*
 * Consumer that TimeLimitMonitor runs on each duration update. It decides whether the reported
 * value has passed the stored limit and, at most once per recording, reports the limit to the
 * capture listener and posts a notification. The monitor's watching flag is the shared state: the
 * first update past the limit clears it, and a recording started later sets it again.
 */
package app.recording.service;

import android.app.Notification;
import android.content.Context;

import app.capture.callback.CaptureListener;
import app.capture.controller.CaptureState;
import app.screenrecorder.settings.duration.DurationSettings;
import app.screenrecorder.settings.duration.DurationUnit;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;

import java.util.function.Consumer;

public final class TimeLimitNotifier implements Consumer {
    public final TimeLimitMonitor monitor;
    public final long limitMillis;

    public TimeLimitNotifier(TimeLimitMonitor monitor, long limitMillis) {
        this.monitor = monitor;
        this.limitMillis = limitMillis;
    }

    @Override
    public final void accept(Object o) {
        TimeLimitMonitor monitor = this.monitor;
        long limitMillis = this.limitMillis;
        // The argument is the capture service's controller, as mapped by CaptureServiceFunction;
        // it must be a CaptureState, or the cast throws.
        CaptureListener listener = (CaptureState) o;

        // Without a stored duration there is no limit, and nothing happens.
        boolean hasTimeLimit = monitor.settings.hasStoredDuration();
        // The stored amount is converted to seconds by its unit's TimeUnit, and the reported value
        // must exceed that number. For example, amount 2 with a TimeUnit of MINUTES gives 120, so
        // 120 does not trigger and 121 does.
        boolean timeLimitReached = hasTimeLimit && limitMillis > monitor.settings.getUnit().timeUnit.toSeconds(monitor.settings.getAmount());

        // compareAndSet lets only one update win per recording. Later updates, and any that arrive
        // after onStopped cleared the flag, do nothing.
        if (timeLimitReached && monitor.watching.compareAndSet(true, false)) {
            // Reports the limit as an error under the rec_time_limit key before the notification
            // is built.
            listener.onError("rec_time_limit");

            // A fixed id, so a later limit notification replaces this one instead of stacking.
            int notificationId = 102;

            DurationSettings settings = monitor.settings;

            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    settings.context,
                    "captureServiceNotificationChannelId");
            builder.setSmallIcon(R.drawable.ic_baseline_timer_24);
            builder.setContentTitle(settings.context.getString(R.string.limited_duration_rec_pref_title));
            Context context = settings.context;
            Object[] args = new Object[2];
            // The summary's first argument is the limit converted to seconds, and its second is
            // the unit's label.
            args[0] = settings.getUnit().timeUnit.toSeconds(settings.getAmount());
            DurationUnit unit = settings.getUnit();
            args[1] = settings.context.getString(unit.labelRes);
            builder.setContentText(context.getString(R.string.limited_duration_rec_pref_summary, args));
            Notification notification = builder.build();

            NotificationManagerCompat.from(monitor.context)
                    .notify(notificationId, notification);
        }
    }
}
