/*
 * Passes one error to a listener's onError; a listener keeping the default forwards it to
 * onRecordingFailed and onRecorderError.
 */
package app.screenrecord;

import java.util.function.Consumer;

public final class ReportErrorConsumer implements Consumer<RecorderListener> {

    public final Throwable error;

    public ReportErrorConsumer(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(RecorderListener listener) {
        listener.onError(error);
    }
}
