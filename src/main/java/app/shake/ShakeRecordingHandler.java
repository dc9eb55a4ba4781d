/*
 * Consumer that passes a shake to the given CaptureService's controller; ShakeController applies
 * it whenever the detector reports a shake.
 */
package app.shake;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ShakeRecordingHandler implements Consumer {
    public static final ShakeRecordingHandler INSTANCE = new ShakeRecordingHandler();

    @Override
    public final void accept(final Object object) {
        ((CaptureService) object).controller.handleShake();
    }
}
