/*
 * Takes a connected CaptureService, records it on the activity, adds the activity to the service's
 * listeners, then reports onServiceConnected to each of the activity's observers.
 */
package app.capture.service;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Consumer;

public final class ServiceBindingConsumer implements Consumer {
    public final CaptureServiceBindingActivity activity;

    public ServiceBindingConsumer(CaptureServiceBindingActivity captureServiceBindingActivity) {
        this.activity = captureServiceBindingActivity;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        CaptureServiceBindingActivity activity = this.activity;
        CaptureService service = (CaptureService) obj;
        // This is set first, so an observer that reads the activity's captureService during its
        // callback, as ActivityServiceGetter does, already finds the service.
        activity.captureService = service;
        service.listeners.add(activity);
        for (CaptureServiceListener listener : activity.observers) {
            listener.onServiceConnected(service);
        }
    }
}
