/*
 * Bridges a media projection request to one recording attempt. A granted projection goes to
 * ScreenRecorderLauncher.startRecording with the stored owner, recorder supplier and callback. A
 * projection error, or any exception thrown by startRecording, is reported as onStartFailed.
 */
package app.recording.service;

import android.media.projection.MediaProjection;

import java.util.function.Supplier;

import app.service.capture.MediaProjectionHolder.ProjectionCallback;

public class ProjectionRequestCallback implements ProjectionCallback {

    public final ScreenRecorderLauncher owner;
    public final Supplier recorderFactory;
    public final ScreenRecorderLauncher.RecorderCallback callback;

    public ProjectionRequestCallback(ScreenRecorderLauncher owner, Supplier recorderFactory, ScreenRecorderLauncher.RecorderCallback callback) {
        this.owner = owner;
        this.recorderFactory = recorderFactory;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable throwable) {
        callback.onStartFailed(throwable);
    }

    @Override
    public void onProjection(MediaProjection mediaProjection) {
        // Catching Throwable turns every exception from startRecording into a start failure, so
        // none propagates to whoever delivered the projection.
        try {
            ScreenRecorderLauncher.startRecording(owner, mediaProjection, recorderFactory, callback);
        } catch (Throwable throwable) {
            callback.onStartFailed(throwable);
        }
    }
}
