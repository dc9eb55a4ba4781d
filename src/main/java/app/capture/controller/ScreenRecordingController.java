/*
 * Recording-state controller. The toggle, stop and screen-off paths stop the recording, the pause
 * action toggles between pause and resume, and a shake can stop the recording or take a screenshot
 * depending on preferences. Stop, pause and resume each send an analytics event labelled with the
 * triggering method.
 */
package app.capture.controller;

import app.media2.AppHelper;

import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import app.capture.callback.ServiceBinder;
import app.util.GlHelper;

import app.thread.task.CallableTask;
import app.analytics.AnalyticsEvent;
import app.prefs.PrefsStore;

public class ScreenRecordingController extends BaseRecordingController{
    public ScreenRecordingController(CaptureService service) {
        super(service);
    }

    @Override
    public boolean isFloatingButtonVisible()
    {
        // The floating button is also hidden when pref_hide_floating_button_in_rec is on; a new
        // PrefsStore is created from the application context on each call.
        return super.isFloatingButtonVisible() && !PrefsStore.createInstance(service.getApplicationContext())
                .getBoolean("pref_hide_floating_button_in_rec", false);
    }

    @Override
    public void stopService(){
        onError("stop_service");
    }

    @Override
    public void onNotice(String method)
    {
        var recorder = service.getRecorder();
        if(recorder.isPaused()){
            recorder.runSafely(recorder.resumeAction);
            AnalyticsEvent event = AppHelper.newEvent();
            event.eventName = "screen_rec_resume";
            event.params.bundle.putString("method", method);
            event.send();
        }
        else{
            recorder.runSafely(recorder.pauseAction);
            AnalyticsEvent event = AppHelper.newEvent();
            event.eventName = "screen_rec_pause";
            event.params.bundle.putString("method", method);
            event.send();
        }
    }

    @Override
    public void onShakeDetected()
    {
        PrefsStore prefs = service.eventBus;
        // ShakePreferenceCallable reads pref_stop_rec_on_shake; if it is on, ShakeSettingFunction
        // stops recording and passes true on. ScreenshotShakeFunction then yields
        // pref_screenshot_on_shake only when no stop happened, and false otherwise. ShakeAction
        // receives that result.
        CallableTask.of(new ShakePreferenceCallable(prefs))
                .thenOptional(new ShakeSettingFunction(this))
                .then(new ScreenshotShakeFunction(prefs))
                .thenOptional(new ShakeAction(this));
    }

    @Override
    public void onError(String method) {
        // Filters hear onStop before the recorder runs its stop action.
        GlHelper.forEachSafely(service.getFilters(), ServiceBinder::onStop);
        var recorder = service.getRecorder();
        recorder.runSafely(recorder.stopAction);
        AnalyticsEvent event = AppHelper.newEvent();
        event.eventName = "screen_rec_stop";
        event.params.bundle.putString("method", method);
        event.send();
    }

    @Override
    public void onDone()
    {
        PrefsStore preferences = service.eventBus;
        if(preferences.getBoolean("pref_stop_rec_on_screen_off", false)){
            onError("screen_off");
        }
    }

    @Override
    public int getBadgeId()
    {
        var recorder = service.getRecorder();
        // The badge is the pause button's visibility: shown while a recording that can pause runs.
        return recorder.isRecording() ? View.VISIBLE : View.GONE;
    }

    @Override
    public boolean isRecording()
    {
        return true;
    }

    @Override
    public int getMode(){
        return 8;
    }

    @Override
    public int getRecordIconRes(){
        return R.drawable.ic_stop_black_24dp;
    }
}
