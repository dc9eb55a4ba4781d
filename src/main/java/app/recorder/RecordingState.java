/*
 * Keeps two flags up to date from the recorder's events. A start sets recording, while an error or
 * a chosen save location clears both flags.
 */
package app.recorder;

import app.cache.listener.ListenerSet;
import app.screenrecord.RecorderListener;
import app.screenrecord.RecordingOutput;

/**
 * Follows the recorder's events: whether a recording runs and whether it is paused. It shares
 * the controller's listener set.
 */
public class RecordingState implements RecorderListener {

    public ListenerSet<RecorderListener> listeners;

    public boolean recording;

    public boolean paused;

    @Override
    public void onRecordingStarted() {
        // A new start also clears paused, even if the last recording ended while paused.
        recording = true;
        paused = false;
    }

    @Override
    public void onRecordingPaused() {
        paused = true;
    }

    @Override
    public void onRecordingResumed() {
        paused = false;
    }

    @Override
    public void onLocationChosen(RecordingOutput output) {
        // Once a save location is chosen the recording counts as over.
        recording = false;
        paused = false;
    }

    @Override
    public void onError(Throwable error) {
        recording = false;
        paused = false;
    }
}
