/*
 * Gives each service its own component, built through the nested Builder. The capture service is
 * filled by CaptureServiceModule with the app-wide media storage, so captures are saved through
 * the same repository the gallery and view models read.
 */
package app.core;

import android.app.Service;

import app.service.capture.CaptureServiceModule;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * One service's component; the services' injectors join it as their classes compile.
 */
public final class ServiceComponentImpl extends ReceiverComponent implements ServiceComponent,
        app.service.capture.CaptureServiceInjector {

    public final AppComponentImpl app;
    /**
     * Stored but not read by injectService, which takes the service as its argument.
     */
    public final Service service;

    public ServiceComponentImpl(AppComponentImpl app, Service service) {
        this.app = app;
        this.service = service;
    }

    /** Fills the capture service's stores and components. */
    @Override
    public void injectService(com.tools.screenshot.service.CaptureService captureService) {
        // mediaStorage() returns the cached repository, creating it here if nothing has asked for
        // it earlier.
        CaptureServiceModule.inject(captureService, app.mediaStorage());
    }

    /** Builds the component of the service Hilt's ServiceComponentManager gives it. */
    public static final class Builder implements ServiceComponentBuilder {

        public final AppComponentImpl app;
        /**
         * Null until service() is called; build() passes it on unchecked.
         */
        public Service service;

        public Builder(AppComponentImpl app) {
            this.app = app;
        }

        @Override
        public Builder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponentImpl build() {
            return new ServiceComponentImpl(app, service);
        }
    }
}
