/*
 * Recording state shown while the countdown view runs. When the view finishes, the recorder
 * starts. A tile click or a cancel logs the cancel, removes the view, returns to
 * BaseRecordingController and tells each filter binder. Stopping the service cancels the countdown
 * first.
 */
package app.capture.controller;

import com.tools.screenshot.screenrecorder.countdown.CountDownView;
import com.tools.screenshot.service.CaptureService;

import app.analytics.AnalyticsEvent;
import app.capture.callback.ServiceBinder;
import app.capture.service.NotificationFactory;
import app.media2.AppHelper;
import app.util.GlHelper;

public class CountDownRecordingState extends BaseRecordingController {
    public final CountDownView countDownView;

    public CountDownRecordingState(CaptureService captureService, CountDownView countDownView) {
        super(captureService);
        this.countDownView = countDownView;
        countDownView.listeners.add(this);
    }

    @Override
    public void onTileClick() {
        cancelRecording("tile");
    }

    @Override
    public void stopService() {
        this.countDownView.cancel();
        this.service.stopSelf();
    }

    @Override // app.countdown.ui.CountdownListener
    public void onFinished() {
        // Removes the view first, then runs the recorder's startAction through runSafely rather
        // than calling it directly.
        this.countDownView.remove();
        var recorder = this.service.getRecorder();
        recorder.runSafely(recorder.startAction);
    }

    @Override // app.capture.controller.CaptureState
    public NotificationFactory createHandler() {
        return new e.o.a.k0.f0.foregroundservice.NotificationFactory(this.service);
    }

    @Override // app.capture.controller.CaptureState
    public void cancelRecording(String str) {
        AnalyticsEvent event = AppHelper.newEvent();
        event.eventName = "screen_rec_cancel";
        event.params.bundle.putString("method", str);
        event.log();
        // The view is removed before the state change, and filters hear of the cancel only after
        // the new controller is installed, so service.controller is already the base state when
        // they run.
        this.countDownView.remove();
        changeState(new BaseRecordingController(this.service));
        GlHelper.forEachSafely(this.service.getFilters(), ServiceBinder::onCountdownCancelled);
    }
}
