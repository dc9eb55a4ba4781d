/*
 * Sets the contract between the home screen and a source of capture-service state. The state is
 * read on demand, and later changes are pushed to a Callback that also receives the recorder's
 * events.
 */
package app.repository;

import java.util.concurrent.Callable;

import app.lifecycle.observer.LifecycleObserver;
import app.screenrecord.RecorderListener;
import app.screenrecord.RecordingOutput;

/**
 * Tells the home screen whether the capture service runs and passes the service's changes on to
 * its callback while a host is attached.
 */
public interface Router extends LifecycleObserver {

    /** Whether the capture service is running now. */
    boolean isRecording();

    /** Reads the running state, for a background load. */
    default Boolean load() {
        // Boxes the running state so it can be the result of a background load.
        return isRecording();
    }

    void setCallback(Callback callback);

    /**
     * What the router reports: the running state, the recording's progress and its errors, under
     * the recorder listener's events.
     */
    interface Callback extends RecorderListener {

        void observeState(RecordingOutput output);

        void setLoading(boolean loading);

        void onItemDeleted(long itemId);

        void onLoadError(Throwable error);

        void onConnectionError(Throwable error);

        void onTimeout(Throwable error);

        void onRetry();

        void onResumeTask();

        void onFailure(Throwable error);

        void onCancel();

        @Override
        default void onRecordingProgress(long elapsed) {
            onItemDeleted(elapsed);
        }

        @Override
        default void onRecordingSaved(RecordingOutput output) {
            // A saved recording goes to observeState with its output.
            observeState(output);
        }
    }
}
