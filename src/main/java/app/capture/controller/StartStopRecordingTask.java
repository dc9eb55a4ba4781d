/*
 * Callable that looks up the "startStopRecoding" entry in the service's settingsStore through the
 * held controller and returns null instead of that entry.
 */
package app.capture.controller;

import java.util.concurrent.Callable;

public final class StartStopRecordingTask implements Callable {

    public final BaseRecordingController controller;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.controller.service.settingsStore.get("startStopRecoding");
        return null;
    }

    public StartStopRecordingTask(BaseRecordingController baseRecordingController) {
        this.controller = baseRecordingController;
    }
}
