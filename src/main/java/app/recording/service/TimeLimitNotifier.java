package app.recording.service;

import android.app.Notification;
import android.content.Context;

import app.capture.callback.CaptureListener;
import app.capture.controller.CaptureState;
import app.screenrecorder.settings.duration.DurationSettings;
import app.screenrecorder.settings.duration.DurationUnit;

import c.i.c.k_2;
import c.i.c.p;

import com.tools.screenshot.R;

import java.util.function.Consumer;

/**
 * Stops the recording and posts a notification once the limit is exceeded.
 */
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
        CaptureListener listener = (CaptureState) o;

        // With no stored duration there is no limit, so nothing stops.
        boolean hasTimeLimit = monitor.settings.hasStoredDuration();
        // The limit compared is the stored amount converted to seconds by its unit; equal values
        // do not stop.
        boolean timeLimitReached = hasTimeLimit && limitMillis > monitor.settings.getUnit().timeUnit.toSeconds(monitor.settings.getAmount());

        if (timeLimitReached) {
            // Stop is requested before the notification, so it is shown after recording ends.
            listener.stopRecording("rec_time_limit");

            // A fixed id means a repeat replaces the earlier notification.
            int notificationId = 102;

            DurationSettings settings = monitor.settings;

            k_2 builder = new k_2(
                    settings.context,
                    "captureServiceNotificationChannelId");
            builder.q.icon = R.drawable.ic_baseline_timer_24;
            builder.f(settings.context.getString(R.string.limited_duration_rec_pref_title));
            Context context = settings.context;
            Object[] args = new Object[2];
            // The summary shows the limit in seconds plus the unit's label text.
            args[0] = settings.getUnit().timeUnit.toSeconds(settings.getAmount());
            DurationUnit unit = settings.getUnit();
            args[1] = settings.context.getString(unit.labelRes);
            builder.e(context.getString(R.string.limited_duration_rec_pref_summary, args));
            Notification notification = builder.b();

            new p(monitor.context)
                    .c(notificationId, notification);
        }
    }
}
