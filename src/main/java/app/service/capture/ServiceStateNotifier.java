/*
 * Passes one TimeLimitEvent's durationMillis to a capture-service listener through
 * onDurationUpdated. Applied to each listener in turn, it gives every listener the same value.
 */
package app.service.capture;

import app.countdown.events.TimeLimitEvent;

import java.util.function.Consumer;

public final class ServiceStateNotifier implements Consumer<CaptureServiceView.CaptureServiceCallbacks> {

    public final TimeLimitEvent state;

    public ServiceStateNotifier(TimeLimitEvent state) {
        this.state = state;
    }

    @Override
    public void accept(CaptureServiceView.CaptureServiceCallbacks listener) {
        listener.onDurationUpdated(state.durationMillis);
    }
}
