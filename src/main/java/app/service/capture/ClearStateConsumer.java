/*
 * Calls onLocationChosen(null) on each listener it is applied to. The class holds no state, so the
 * shared INSTANCE is reused.
 */
package app.service.capture;

import java.util.function.Consumer;

public final class ClearStateConsumer implements Consumer<CaptureServiceView.CaptureServiceCallbacks> {

    public static final ClearStateConsumer INSTANCE = new ClearStateConsumer();

    @Override
    public void accept(CaptureServiceView.CaptureServiceCallbacks listener) {
        listener.onLocationChosen(null);
    }
}
