/*
 * Component that wires the service into the recording controller and its helpers on attach, builds
 * the controller's listener list, and releases the controller on detach.
 */
package app.capture.component;

import com.tools.screenshot.service.CaptureService;

import app.recording.service.ScreenRecordingController;
import app.util.GlHelper;

import app.screenrecord.RecorderListener;

public class RecorderComponent extends BaseComponent<ScreenRecordingController>{

    public RecorderComponent(ScreenRecordingController value) {
        this.value = value ;
    }

    @Override
    public void attach(CaptureService service) {
        ScreenRecordingController recorder = value;
        recorder.captureService = service ;
        recorder.serviceManager.captureService = service ;
        recorder.settings.service = service ;
        recorder.timer.captureService = service;

        // Listeners are added in this order: the extra listeners, the recorder itself, its state,
        // then each service filter.
        for(RecorderListener listener : recorder.extraListeners){
            recorder.listeners.add(listener);
        }
        recorder.listeners.add(recorder);
        recorder.listeners.add(recorder.state);
        GlHelper.forEachSafely(recorder.captureService.getFilters(), recorder.listeners::add);
        // The state receives the same list object, not a copy, so both see the listeners added
        // above.
        recorder.state.listeners = recorder.listeners;
    }

    @Override
    public void detach(CaptureService service) {
        value.release();
    }

}
