package app.capture.callback;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.tools.screenshot.service.CaptureService;

import app.screenrecord.RecorderListener;
import app.screenrecord.RecorderListeners;
import app.screenrecord.RecordingOutput;
import app.screenshot.ScreenshotListener;
import app.screenshot.ScreenshotListeners;

import java.util.Optional;

/**
 * Receives service callbacks; the service is held only between attach and detach.
 */
public abstract class ServiceBinder implements ScreenshotListener, RecorderListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public CaptureService service;

    // Runs the detach hook and then the attach hook again for the current service.
    public void refresh() {
        // Detach runs before attach so hooks are not registered twice.
        onServiceDetached();
        onServiceAttached();
    }

    public void attach(CaptureService captureService) {
        // Service is set first so onServiceAttached can use it.
        this.service = captureService;
        onServiceAttached();
    }

    public void detach() {
        onServiceDetached();
        // Cleared after the detach hook so the hook can still reach the service.
        this.service = null;
    }

    public Optional<CaptureService> getService() {
        // Empty whenever the binder is detached.
        return Optional.ofNullable(this.service);
    }

    public abstract void onServiceAttached();

    public abstract void onServiceDetached();

    @Override // app.recorder.RecorderListener
    public void onRecordingFailed(Throwable th) {
        RecorderListeners.onRecordingFailed(this, th);
        onFailed(th);
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingSaved(RecordingOutput recordingOutput) {
        RecorderListeners.onRecordingSaved(this, recordingOutput);
        onRecordingFinished(recordingOutput);
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingStarted() {
        RecorderListeners.onRecordingStarted(this);
    }

    @Override // app.recorder.RecorderListener
    public void onPauseFailed(Throwable th) {
        RecorderListeners.onPauseFailed(this, th);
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
    public void onStartFailed(Throwable th) {
        RecorderListeners.onStartFailed(this, th);
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingProgress(long j2) {
        RecorderListeners.onRecordingProgress(this, j2);
        onTick(j2);
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingResumed() {
        RecorderListeners.onRecordingResumed(this);
        onResume();
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingPaused() {
        RecorderListeners.onRecordingPaused(this);
        onResume();
    }

    @Override // app.screenshot.ScreenshotListener
    public void onScreenshotStarted() {
        ScreenshotListeners.onScreenshotStarted(this);
    }

    @Override // app.screenshot.ScreenshotListener
    public void onScreenshotTaken(Bitmap bitmap) {
        ScreenshotListeners.onScreenshotTaken(this, bitmap);
        onScreenshot(bitmap);
    }

    @Override // app.screenshot.ScreenshotListener
    public void onScreenshotFailed(Throwable th) {
        ScreenshotListeners.onScreenshotFailed(this, th);
        onFailure(th);
    }

    public void onShutdown() {
    }

    public void onStartup() {
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void onCountdownCancelled() {
        onCancelled();
    }

    /** An error reaches both the screenshot and the recorder names. */
    @Override
    public void onError(Throwable error) {
        app.screenshot.ScreenshotListener.super.onError(error);
        app.screenrecord.RecorderListener.super.onError(error);
    }

    /** Alias of refresh, after the overlay permission is granted. */
    public void rebind() {
        refresh();
    }

    /** Before a screenshot is taken: the binder stands down as on shutdown. */
    public void onPrepare() {
        onShutdown();
    }

    /** Before the recording countdown: the binder stands down as on shutdown. */
    public void onFinish() {
        onShutdown();
    }

    /** Recording failed (onRecordingFailed). */
    public void onFailed(Throwable error) {
    }

    /** A screenshot failed (onScreenshotFailed). */
    public void onFailure(Throwable error) {
    }

    /** A screenshot was taken (onScreenshotTaken). */
    public void onScreenshot(Bitmap bitmap) {
    }

    /** The recording time went on (onRecordingProgress). */
    public void onTick(long elapsed) {
    }

    /** The recording paused or resumed (onRecordingPaused, onRecordingResumed). */
    public void onResume() {
    }

    /** The countdown was cancelled (onCountdownCancelled). */
    public void onCancelled() {
    }

    /** The recording is about to stop. */
    public void onStop() {
    }

    /** The screen turned. */
    public void onOrientationChanged() {
    }

    /** The display changed. */
    public void onDisplayChanged() {
    }
}
