/*
 * Stateless function, shared through INSTANCE, that returns the service's controller field typed
 * as CaptureState.
 */
package app.floating.ui;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

import app.capture.controller.CaptureState;

public final class ServiceNotifierExtractor implements Function<CaptureService, CaptureState> {

    public static final ServiceNotifierExtractor INSTANCE = new ServiceNotifierExtractor();

    @Override
    public CaptureState apply(CaptureService service) {
        return service.controller;
    }
}
