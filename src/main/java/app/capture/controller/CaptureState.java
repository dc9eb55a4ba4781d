/*
 * Base state for the capture service: the active instance lives in service.controller, and each
 * subclass overrides the hooks it handles while the rest keep the defaults here. Listener
 * callbacks forward to the static RecorderListeners, ScreenshotListeners, CallbackDispatch and
 * CountdownUtil helpers, and several aliases route one event onto another, so onTriggered ends in
 * onError and onBroadcast in onDone. Transitions go through changeState, which swaps the
 * controller and tells every registered CaptureStateListener. Trigger lookups search the Set held
 * by the service's ItemSetComponent for the entry matching a tag.
 */
package app.capture.controller;

import android.content.Intent;
import android.graphics.Bitmap;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import app.analytics.AnalyticsEvent;
import app.capture.callback.CallbackDispatch;
import app.capture.callback.CaptureListener;
import app.capture.component.ItemSetComponent;
import app.capture.service.CaptureNotificationBuilder;
import app.capture.service.NotificationFactory;
import app.media2.AppHelper;
import app.countdown.ui.CountdownListener;
import app.countdown.ui.CountdownUtil;
import app.prefs.PrefsStore;
import app.screenrecord.RecorderListener;
import app.screenrecord.RecorderListeners;
import app.screenrecord.RecordingOutput;
import app.screenrecorder.trigger.CaptureTrigger;
import app.screenshot.ScreenshotListener;
import app.screenshot.ScreenshotListeners;

import java.util.Set;

public abstract class CaptureState implements CaptureListener, CountdownListener, RecorderListener, ScreenshotListener {
    public final CaptureService service;

    public CaptureState(CaptureService captureService) {
        this.service = captureService;
    }

    /**
     * Returns whether the trigger with this tag was active, read before it is deactivated so the
     * result reflects the state prior to this call; an unknown tag yields false and changes
     * nothing.
     */
    public boolean tryStopRecording(String str) {
        com.google.common.base.Optional<CaptureTrigger> trigger = findByTag(this.service, str);
        boolean wasActive;
        if (trigger.isPresent()) {
            wasActive = trigger.get().isActive();
            trigger.get().deactivate();
        } else {
            wasActive = false;
        }
        return wasActive;
    }

    /**
     * Installs the new state first, then notifies each listener with the previous state, so a
     * listener that needs the new one reads service.controller. The previous controller must be
     * non-null, since the log line calls getClass on it after the listeners have run.
     */
    public void changeState(CaptureState captureState) {
        CaptureService captureService = this.service;
        CaptureState state = captureService.controller;
        captureService.controller = captureState;
        for (CaptureStateListener listener : captureService.listeners) {
            listener.onStateChanged(this.service, state);
        }
        timber.log.Timber.v("oldState=%s newState=%s", state.getClass().getSimpleName(), captureState.getClass().getSimpleName());
    }

    /**
     * Visible unless pref_hide_floating_btn is true; a missing preference reads as false, so the
     * button shows by default.
     */
    public boolean isFloatingButtonVisible() {
        return !PrefsStore.createInstance(this.service.getApplicationContext()).getBoolean("pref_hide_floating_btn", false);
    }

    /**
     * Resets the trigger matching this tag, unlike tryStopRecording, which deactivates it; an
     * unknown tag does nothing.
     */
    public void stopRecording(String str) {
        com.google.common.base.Optional<CaptureTrigger> trigger = findByTag(this.service, str);
        if (trigger.isPresent()) {
            trigger.get().reset();
        }
    }

    /** Alias of stopRecording: resets the tool trigger with this tag so the tool shows again. */
    public void showTool(String str) {
        stopRecording(str);
    }

    /**
     * Returns the first element of the component's Set that PreferenceKeyMatcher accepts for this
     * tag, or an absent Guava Optional when none matches. With several matches, which one comes
     * first follows the Set's iteration order.
     */
    public final com.google.common.base.Optional<CaptureTrigger> findByTag(CaptureService captureService, String str) {
        Set set = (Set) captureService.getComponent(ItemSetComponent.class).getValue();
        return com.google.common.collect.FluentIterable.from(set).firstMatch(new PreferenceKeyMatcher(str));
    }

    /**
     * Logs a "screenshot" analytics event carrying the given string as its method parameter.
     */
    @Override // app.capture.callback.CaptureListener
    public void sendEvent(long j2, String str) {
        AnalyticsEvent event = AppHelper.newEvent();
        event.eventName = "screenshot";
        event.params.bundle.putString("method", str);
        event.log();
    }

    public NotificationFactory createHandler() {
        return new CaptureNotificationBuilder(this.service);
    }

    /**
     * The base state only logs the screen_rec_cancel event; CountDownRecordingState also removes
     * its countdown view and changes state.
     */
    public void cancelRecording(String str) {
        AnalyticsEvent event = AppHelper.newEvent();
        event.eventName = "screen_rec_cancel";
        event.params.bundle.putString("method", str);
        event.log();
    }

    public int getBadgeId() {
        return 8;
    }

    public int getMode() {
        return 0;
    }

    public int getPauseIconRes() {
        return R.drawable.ic_pause_black_24dp;
    }

    public int getRecordIconRes() {
        return R.drawable.ic_fiber_manual_record_black_24dp;
    }

    public boolean isRecording() {
        return false;
    }

    public void onExitRequested(ExitWithCaptureServiceActivity exitWithCaptureServiceActivity) {
    }

    /**
     * Base result handed back for the service's start command; ExitState instead forwards the
     * intent to the state it switches to.
     */
    public int onStartCommand(Intent intent) {
        return 2;
    }

    public void startRecording() {
    }

    public void onReady() {
    }

    public void onStop() {
    }

    /**
     * These recorder and screenshot callbacks pass this state to the interfaces' static helpers,
     * so a subclass that overrides one replaces that helper call unless it invokes super.
     */
    @Override // app.recorder.RecorderListener
    public void onPauseFailed(Throwable th) {
        RecorderListeners.onPauseFailed(this, th);
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingFailed(Throwable th) {
        RecorderListeners.onRecordingFailed(this, th);
    }

    @Override // app.recorder.RecorderListener
    public void onResumeFailed(Throwable th) {
        RecorderListeners.onResumeFailed(this, th);
    }

    @Override // app.recorder.RecorderListener
    public void onStopFailed(Throwable th) {
        RecorderListeners.onStopFailed(this, th);
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingSaved(RecordingOutput recordingOutput) {
        RecorderListeners.onRecordingSaved(this, recordingOutput);
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingStarted() {
        RecorderListeners.onRecordingStarted(this);
    }

    @Override // app.screenshot.ScreenshotListener
    public void onScreenshotStarted() {
        ScreenshotListeners.onScreenshotStarted(this);
    }

    @Override // app.screenshot.ScreenshotListener
    public void onScreenshotTaken(Bitmap bitmap) {
        ScreenshotListeners.onScreenshotTaken(this, bitmap);
    }

    /**
     * Notice, error and done reach CallbackDispatch, whose methods are empty, so at this level
     * these calls change nothing.
     */
    @Override // app.capture.callback.CaptureListener
    public void onNotice(String str) {
        CallbackDispatch.dispatchNotice(this, str);
    }

    /**
     * The shake callback only forwards to onShakeDetected, which is empty here, so shakes are
     * ignored unless a state overrides that hook.
     */
    @Override
    public void hearShake() {
        onShakeDetected();
    }

    /** A shake was detected; states that act on it override this. */
    public void onShakeDetected() {
    }

    @Override // app.capture.callback.CaptureListener
    public void onError(String str) {
        CallbackDispatch.dispatchError(this, str);
    }

    /**
     * Countdown completion defers to CountdownUtil; CountDownRecordingState overrides this to
     * start the recorder.
     */
    @Override // app.countdown.ui.CountdownListener
    public void onFinished() {
        CountdownUtil.onFinished(this);
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingResumed() {
        RecorderListeners.onRecordingResumed(this);
    }

    @Override // app.recorder.RecorderListener
    public void onStartFailed(Throwable th) {
        RecorderListeners.onStartFailed(this, th);
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingPaused() {
        RecorderListeners.onRecordingPaused(this);
    }

    @Override // app.capture.callback.CaptureListener
    public void onDone() {
        CallbackDispatch.dispatchStart(this);
    }

    @Override // app.screenshot.ScreenshotListener
    public void onScreenshotFailed(Throwable th) {
        ScreenshotListeners.onScreenshotFailed(this, th);
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingProgress(long j2) {
        RecorderListeners.onRecordingProgress(this, j2);
    }

    /** An error reaches both the screenshot and the recorder names. */
    @Override
    public void onError(Throwable error) {
        // Both interfaces supply a default onError, so Java requires this override. Calling each
        // super keeps both defaults running, the screenshot one first.
        app.screenshot.ScreenshotListener.super.onError(error);
        app.screenrecord.RecorderListener.super.onError(error);
    }

    /** Alias of changeState. */
    public void moveTo(CaptureState captureState) {
        changeState(captureState);
    }

    /** The record control's icon in the service notification. */
    public int getRecordIcon() {
        return getRecordIconRes();
    }

    /** Alias of getBadgeId: the pause/resume control's visibility. */
    public int getPauseResumeVisibility() {
        return getBadgeId();
    }

    public int getPauseResumeIcon() {
        return getPauseIconRes();
    }

    /** Alias of getMode: the exit control's visibility. */
    public int getExitVisibility() {
        return getMode();
    }

    /** A watched broadcast (the screen turning off) arrived; it is handled as onDone. */
    public void onBroadcast() {
        onDone();
    }

    /** Alias of hearShake, under the shake trigger's name. */
    public void handleShake() {
        hearShake();
    }

    /** A record request from a trigger; the same path as the tile's. */
    public void onTriggered(String source) {
        // Routes to onError(String), so a state that overrides onError also changes how trigger
        // requests are handled.
        onError(source);
    }

    /** A pause/resume request from a trigger; the same path as the notification's. */
    public void onClicked(String source) {
        // Routes to onNotice, so overriding onNotice changes this path too.
        onNotice(source);
    }
}
