/*
 * Passes one error to a listener's onStartError; with the default method it reaches onStartFailed.
 */
package app.screenrecord;

import java.util.function.Consumer;

public final class ReportStartErrorConsumer implements Consumer<RecorderListener> {

    public final Throwable error;

    public ReportStartErrorConsumer(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(RecorderListener dispatcher) {
        dispatcher.onStartError(error);
    }
}
