package app.floating.ui;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

/**
 * Stateless mapper that returns the service's controller field.
 */
public final class ServiceNotifierExtractor implements Function<CaptureService, Object> {

    public static final ServiceNotifierExtractor INSTANCE = new ServiceNotifierExtractor();

    @Override
    public Object apply(CaptureService service) {
        return service.controller;
    }
}
