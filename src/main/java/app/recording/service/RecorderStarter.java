/*
 * Launch task for the controller. It hands the launcher the controller plus a fresh LinkedList
 * copy of the recorder factories, so whatever startNextRecorder does to that list leaves
 * recorderFactories unchanged.
 */
package app.recording.service;

import java.util.LinkedList;

public final class RecorderStarter implements Runnable {
    public final ScreenRecordingController listeners;
    public final ScreenRecorderLauncher recorder;

    public RecorderStarter(
            ScreenRecordingController listeners,
            ScreenRecorderLauncher recorder
    ) {
        this.listeners = listeners;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        recorder.startNextRecorder(new LinkedList<>(recorder.recorderFactories), listeners);
    }
}
