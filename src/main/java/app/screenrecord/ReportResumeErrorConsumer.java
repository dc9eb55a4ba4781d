/*
 * Passes one error to a listener's onResumeError; with the default method it reaches
 * onResumeFailed.
 */
package app.screenrecord;

import java.util.function.Consumer;

public final class ReportResumeErrorConsumer implements Consumer<RecorderListener> {

    public final Throwable error;

    public ReportResumeErrorConsumer(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(RecorderListener listener) {
        listener.onResumeError(error);
    }
}
