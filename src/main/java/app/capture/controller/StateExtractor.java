/*
 * Stateless singleton Function reading a CaptureService's controller field; in dispatchState a
 * null controller ends the Optional chain.
 */
package app.capture.controller;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class StateExtractor implements Function {

    public static final StateExtractor INSTANCE = new StateExtractor();

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        return ((CaptureService) obj).controller;
    }
}
