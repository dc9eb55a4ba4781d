/*
 * Passes a finished task's Boolean result to one listener's onRunStatusChanged. A null result
 * becomes false, and a non-Boolean result fails the cast with ClassCastException.
 */
package app.service.capture;

import bolts.Task;

import java.util.Optional;
import java.util.function.Consumer;

public final class PreferenceValueConsumer implements Consumer<CaptureServiceView.CaptureServiceCallbacks> {

    public final Task status;

    public PreferenceValueConsumer(Task status) {
        this.status = status;
    }

    @Override
    public void accept(CaptureServiceView.CaptureServiceCallbacks listener) {
        listener.onRunStatusChanged((Boolean) Optional.ofNullable(status.getResult()).orElse(Boolean.FALSE));
    }
}
