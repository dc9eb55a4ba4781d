/*
 * Action that hands a stored error to each UpdateViewCallback it receives. The raw Consumer casts
 * its argument, so any other type throws ClassCastException.
 */
package app.update.play;

import app.update.AppUpdateView;

import java.util.function.Consumer;

class ErrorConsumer implements Consumer {

    private final Throwable error;

    @Override
    public final void accept(Object o) {
        Throwable error = this.error;
        AppUpdateView.UpdateViewCallback callback = (AppUpdateView.UpdateViewCallback) o;
        callback.onError(error);
    }

    public ErrorConsumer(Throwable error) {
        this.error = error;
    }
}
