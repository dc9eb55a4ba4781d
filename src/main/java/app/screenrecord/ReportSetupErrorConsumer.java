/*
 * Passes one error to a listener's onSetupError; the default forwards it to onPauseFailed and
 * onPauseError.
 */
package app.screenrecord;

import java.util.function.Consumer;

public final class ReportSetupErrorConsumer implements Consumer<RecorderListener> {


    public final Throwable error;

    public ReportSetupErrorConsumer(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(RecorderListener listener) {
        listener.onSetupError(error);
    }
}
