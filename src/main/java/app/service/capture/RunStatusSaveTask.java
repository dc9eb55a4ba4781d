/*
 * Records whether the capture service is running by writing the boolean under
 * "prefCaptureServiceRunStatus" in the preference's store. Because it is a Callable, it can be
 * handed to a task runner, and it always returns null.
 */
package app.service.capture;

import com.tools.screenshot.service.CaptureServiceRunStatusPreference;

import java.util.concurrent.Callable;

public final class RunStatusSaveTask implements Callable<Void> {

    public final CaptureServiceRunStatusPreference preference;
    public final boolean running;

    public RunStatusSaveTask(CaptureServiceRunStatusPreference preference, boolean running) {
        this.preference = preference;
        this.running = running;
    }

    @Override
    public Void call() {
        preference.preferenceStore.putBoolean("prefCaptureServiceRunStatus", running);
        return null;
    }
}
