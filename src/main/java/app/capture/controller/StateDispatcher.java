/*
 * Turns recorder events into controller changes: failure or save goes back to
 * BaseRecordingController, start and resume go to ScreenRecordingController, and pause goes to
 * TileRecordingController. The other failure callbacks and progress use the RecorderListeners
 * defaults. The service field must be set for anything to happen.
 */
package app.capture.controller;

import com.tools.screenshot.service.CaptureService;

import app.screenrecord.RecorderListener;
import app.screenrecord.RecorderListeners;
import app.screenrecord.RecordingOutput;

import java.util.Optional;

public class StateDispatcher implements RecorderListener {
    public CaptureService service;

    public final void dispatchState(CaptureState captureState) {
        // Each new state is built before this check, but it reaches ControllerStartConsumer only
        // when the service and its current controller are both non-null, since map turns a null
        // controller into an empty Optional.
        Optional.ofNullable(this.service).map(StateExtractor.INSTANCE).ifPresent(new ControllerStartConsumer(captureState));
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingFailed(Throwable th) {
        dispatchState(new BaseRecordingController(this.service));
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingSaved(RecordingOutput recordingOutput) {
        dispatchState(new BaseRecordingController(this.service));
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingStarted() {
        dispatchState(new ScreenRecordingController(this.service));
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
        dispatchState(new ScreenRecordingController(this.service));
    }

    @Override // app.recorder.RecorderListener
    public void onRecordingPaused() {
        // A pause installs the tile controller; a later resume goes back to
        // ScreenRecordingController.
        dispatchState(new TileRecordingController(this.service));
    }
}
