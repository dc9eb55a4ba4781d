package app.core;

import android.app.Service;

import app.capture.component.ItemSetComponent;
import app.prefs.PrefsStore;
import app.screenrecorder.tools.RecordingToolBase;
import app.service.capture.CaptureServiceModule;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * One service's component; the services' injectors join it as their classes compile.
 */
public final class ServiceComponentImpl extends ReceiverComponent implements ServiceComponent,
        app.service.capture.CaptureServiceInjector {

    public final AppComponentImpl app;
    public final Service service;

    public ServiceComponentImpl(AppComponentImpl app, Service service) {
        this.app = app;
        this.service = service;
    }

    /** Fills the capture service's stores and components. */
    @Override
    public void injectService(com.tools.screenshot.service.CaptureService captureService) {
        CaptureServiceModule.inject(captureService, app.mediaStorage());
        addRecordingTools(captureService);
    }

    /** The recording tools the tools screen switches on and off: camera, text and image watermark. */
    public void addRecordingTools(com.tools.screenshot.service.CaptureService captureService) {
        android.content.Context context = captureService.getApplicationContext();
        PrefsStore prefs = PrefsStore.getInstance(context);
        java.util.Set<RecordingToolBase> tools = captureService.getComponent(ItemSetComponent.class).getValue();
        tools.add(new e.o.a.i0.g.camera.FloatingCameraWindow(context));
        tools.add(new watermark.text.TextWatermarkStrategy(context, prefs));
        tools.add(new watermark.image.ImageWatermarkStrategy(context, prefs));
    }

    /** Builds the component of the service Hilt's ServiceComponentManager gives it. */
    public static final class Builder implements ServiceComponentBuilder {

        public final AppComponentImpl app;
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
