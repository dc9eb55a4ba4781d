/*
 * Lifecycle-observing contract for a screen's link to the capture service. DurationUpdateConsumer
 * and RecordingStopConsumer are Consumers of its Listener, and InteractorDispatch has static no-op
 * counterparts for dispatch and unbinding.
 */
package app.service;

import java.util.function.Consumer;

import app.lifecycle.observer.LifecycleObserver;
import app.service.capture.CaptureServiceView;

/**
 * A screen's link to the capture service: it follows the screen's lifecycle and tells its
 * listeners of the service's run status and recording events.
 */
public interface CaptureServiceInteractor extends LifecycleObserver {

    void addListener(Object listener);

    void removeListener(Object listener);

    boolean isRunStatusEnabled();

    void detach();

    void dispatch(Consumer value);

    /** Hears the service's run status and recording events. */
    interface Listener extends CaptureServiceView.CaptureServiceCallbacks {
    }
}
