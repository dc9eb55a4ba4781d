/*
 * Passes one stored RuntimeException to a callback's onError. ImageDispatcher uses it when the
 * frame count reaches the reader limit with no image.
 */
package app.capture.screenshot;

import java.util.function.Consumer;

public final class RuntimeErrorNotifier implements Consumer<CaptureCallback> {

    public final RuntimeException error;

    @Override
    public void accept(CaptureCallback c) {
        c.onError(error);
    }

    public RuntimeErrorNotifier(RuntimeException error) {
        this.error = error;
    }
}
