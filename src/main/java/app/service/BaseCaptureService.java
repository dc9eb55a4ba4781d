/*
 * Abstract service base that exposes its lifecycle registry through an inner helper, so subclasses
 * can send lifecycle events themselves.
 */
package app.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.service.capture.HiltCaptureServiceBase;

/**
 * The injected lifecycle service the capture service builds on; serviceLifecycle lets it move
 * its own lifecycle, as on bind.
 */
public abstract class BaseCaptureService extends HiltCaptureServiceBase {

    public final ServiceLifecycle serviceLifecycle = new ServiceLifecycle();

    /** The service's lifecycle registry, moved by hand. */
    public class ServiceLifecycle {

        /**
         * This is read once, when serviceLifecycle is created during the outer class's field
         * initialisation. That happens after the superclass constructor, so getLifecycle must
         * already return a LifecycleRegistry by then.
         */
        public final LifecycleRegistry registry = (LifecycleRegistry) getLifecycle();

        public void handleEvent(Lifecycle.Event event) {
            registry.handleLifecycleEvent(event);
        }
    }
}
