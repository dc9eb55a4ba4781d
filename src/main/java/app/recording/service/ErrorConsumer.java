/*
 * Tells each RecorderListener it is applied to that a start failed, calling onStartFailed and then
 * onError with the same error.
 */
package app.recording.service;

import app.screenrecord.RecorderListener;

import java.util.function.Consumer;

public final class ErrorConsumer implements Consumer {
    public final Throwable error;

    public ErrorConsumer(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(Object arg) {
        RecorderListener listener = (RecorderListener) arg;
        listener.onStartFailed(error);
        listener.onError(error);
    }
}
