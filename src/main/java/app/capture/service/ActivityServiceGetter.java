/*
 * Maps a CaptureServiceBindingActivity to its captureService field. The Optional wrap and
 * orElse(null) hand that field back as it is, so the result is null when no service is stored.
 */
package app.capture.service;

import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.Optional;
import java.util.function.Function;

public final class ActivityServiceGetter implements Function {
    public static final ActivityServiceGetter INSTANCE = new ActivityServiceGetter();

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        return Optional.ofNullable(((CaptureServiceBindingActivity) obj).captureService).orElse(null);
    }
}
