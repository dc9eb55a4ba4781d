/*
 * Component that wires a CaptureController to the service. On attach it feeds the controller every
 * service filter, a new ScreenshotListener that is also added to the service's eventBus, and the
 * prefs helper, then initializes it. On detach it unregisters that listener and destroys the
 * controller.
 */
package app.capture.component;

import com.tools.screenshot.service.CaptureService;

import java.util.Optional;

import app.capture.callback.ServiceBinder;
import app.prefs3.ScreenshotPrefs;
import app.screenshot.capture.ScreenshotListener;

import app.capture.screenshot.CaptureController;

public class OverlayComponent extends BaseComponent<CaptureController>{
    public final ScreenshotPrefs helper ;
    public ScreenshotListener listener;

    public OverlayComponent(CaptureController value, ScreenshotPrefs helper){
        this.helper = helper;
        this.value = value;
    }

    @Override
    public void attach(CaptureService service) {
        for(ServiceBinder binder : service.getFilters()){
            value.add(binder);
        }
        this.listener = new ScreenshotListener(service);
        service.eventBus.add(listener);
        value.add(listener);
        value.add(helper);
        // Initialization comes last, so the controller starts with all binders, the listener and
        // the helper already added.
        value.initialize();
    }

    @Override
    public void detach(CaptureService service) {
        Optional.ofNullable(listener).ifPresent(new ServiceEventConsumer(service));
        this.listener = null;
        value.destroy();
    }
}
