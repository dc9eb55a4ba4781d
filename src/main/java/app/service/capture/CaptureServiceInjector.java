/*
 * Injection hook: a generated component is cast to this type to inject a CaptureService.
 */
package app.service.capture;

import com.tools.screenshot.service.CaptureService;

public interface CaptureServiceInjector {

    void injectService(CaptureService service);
}
