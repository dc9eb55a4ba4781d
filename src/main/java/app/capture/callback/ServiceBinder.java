package app.capture.callback;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.tools.screenshot.service.CaptureService;

import app.recorder.RecorderListener;
import app.recorder.RecorderListeners;
import app.recorder.RecordingOutput;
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
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingSaved(RecordingOutput recordingOutput) {
        RecorderListeners.onRecordingSaved(this, recordingOutput);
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
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingResumed() {
        RecorderListeners.onRecordingResumed(this);
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingPaused() {
        RecorderListeners.onRecordingPaused(this);
    }

    @Override // app.screenshot.ScreenshotListener
    public void onScreenshotStarted() {
        ScreenshotListeners.onScreenshotStarted(this);
    }

    @Override // app.screenshot.ScreenshotListener
    public void onScreenshotTaken(Bitmap bitmap) {
        ScreenshotListeners.onScreenshotTaken(this, bitmap);
    }

    @Override // app.screenshot.ScreenshotListener
    public void onScreenshotFailed(Throwable th) {
        ScreenshotListeners.onScreenshotFailed(this, th);
    }

    public void onShutdown() {
    }

    public void onStartup() {
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
    }

    public abstract void start();

    public abstract void stop();

    public void onCountdownCancelled() {
    }
}
