/*
 * Maps a CaptureService to its controller. In an Optional chain such as TimeLimitMonitor's, a null
 * controller leaves the Optional empty, so nothing further runs.
 */
package app.recording.service;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class CaptureServiceFunction implements Function {
    public static final CaptureServiceFunction instance = new CaptureServiceFunction();

    @Override
    public final Object apply(Object arg) {
        return ((CaptureService) arg).controller;
    }
}
