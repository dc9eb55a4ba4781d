/*
 * Stateless singleton consumer that forwards each interactor listener to
 * ClearStateConsumer.INSTANCE. This lets the stop notification go wherever a Consumer of Listener
 * is expected.
 */
package app.service;

import java.util.function.Consumer;

import app.service.capture.ClearStateConsumer;

/**
 * Tells an interactor listener the recording stopped, as ClearStateConsumer does.
 */
public final class RecordingStopConsumer implements Consumer<CaptureServiceInteractor.Listener> {

    public static final RecordingStopConsumer INSTANCE = new RecordingStopConsumer();

    @Override
    public void accept(CaptureServiceInteractor.Listener listener) {
        ClearStateConsumer.INSTANCE.accept(listener);
    }
}
