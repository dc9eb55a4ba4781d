/*
 * Passes one error to a listener's onStopError; with the default method it reaches onStopFailed.
 */
package app.screenrecord;

import java.util.function.Consumer;

public final class ReportStopErrorConsumer implements Consumer<RecorderListener> {

    public final Throwable error;

    public ReportStopErrorConsumer(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(RecorderListener listener) {
        listener.onStopError(error);
    }

}
