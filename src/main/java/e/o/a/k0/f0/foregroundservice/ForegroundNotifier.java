/*
 * Keeps the capture service in the foreground with a current notification. Each
 * startForegroundWith call hands a notification-building function to ForegroundStartConsumer,
 * which runs only while a service is bound. Every call uses the same notification id, so each one
 * replaces the shown notification rather than adding another. Attach, startup, resume and most
 * state changes rebuild the plain notification, ticks rebuild it with the elapsed time, and detach
 * drops the foreground state together with its notification.
 */
package e.o.a.k0.f0.foregroundservice;

import android.app.Notification;

import com.tools.screenshot.service.CaptureService;

import app.screenrecord.RecordingOutput;

import java.util.function.Function;

import timber.log.Timber;

import app.capture.callback.ServiceBinder;

public class ForegroundNotifier extends ServiceBinder {

    public final void startForegroundWith(final Function<CaptureService, Notification> action) {
        getService().ifPresent(new ForegroundStartConsumer(action));
        // This line logs even when no service is bound and nothing was started.
        Timber.v("captureService.startForeground");
    }

    @Override
    public void onServiceAttached() {
        startForegroundWith(NotificationFunction.instance);
    }

    @Override
    public void onServiceDetached() {
        getService().ifPresent(ForegroundStopConsumer.instance);
        Timber.v("captureService.stopForeground");
    }

    @Override
    public void onStartup() {
        startForegroundWith(NotificationFunction.instance);
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onRecordingFinished(RecordingOutput output) {
        startForegroundWith(NotificationFunction.instance);
    }

    @Override
    public void onOrientationChanged() {
        startForegroundWith(NotificationFunction.instance);
    }

    @Override
    public void onCancelled() {
        startForegroundWith(NotificationFunction.instance);
    }

    @Override
    public void onDisplayChanged() {
        startForegroundWith(NotificationFunction.instance);
    }

    @Override
    public void onTick(long elapsedMillis) {
        startForegroundWith(new ElapsedNotificationFunction(elapsedMillis));
    }

    @Override
    public void onResume() {
        startForegroundWith(NotificationFunction.instance);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailed(Throwable e) {
        startForegroundWith(NotificationFunction.instance);
    }

    @Override
    public void rebind() {
        startForegroundWith(NotificationFunction.instance);
    }
}
