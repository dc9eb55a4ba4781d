/*
 * Passes one stored Throwable to a callback's onError. ScreenshotCallback.onError applies it to
 * every registered listener.
 */
package app.capture.screenshot;

import java.util.function.Consumer;

public final class FailureDeliverer implements Consumer<CaptureCallback> {

    public final Throwable error;

    @Override
    public void accept(CaptureCallback c) {
        c.onError(error);
    }

    public FailureDeliverer(Throwable error) {
        this.error = error;
    }
}
