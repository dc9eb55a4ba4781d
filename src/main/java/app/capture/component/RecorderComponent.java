package app.capture.component;

import com.tools.screenshot.service.CaptureService;

import app.recording.service.ScreenRecorder;
import app.util.GlHelper;

import lib.recording.RecorderListener;

/**
 * Wires the recorder and its helpers to the service and builds its listener list.
 */
public class RecorderComponent extends BaseComponent<ScreenRecorder>{

    public RecorderComponent(ScreenRecorder value) {
        this.value = value ;
    }

    @Override
    public void attach(CaptureService service) {
        ScreenRecorder recorder = value;
        recorder.captureService = service ;
        recorder.serviceManager.captureService = service ;
        recorder.settings.service = service ;
        recorder.timer.service = service;

        // Extra listeners go in first, then the recorder, its state and the service filters, so
        // they are added in that order.
        for(RecorderListener listener : recorder.extraListeners){
            recorder.listeners.add(listener);
        }
        recorder.listeners.add(recorder);
        recorder.listeners.add(recorder.state);
        GlHelper.forEachSafely(recorder.captureService.getFilters(), recorder.listeners::add);
        // State shares the same list, so later additions reach it too.
        recorder.state.listeners = recorder.listeners;
    }

    @Override
    public void detach(CaptureService service) {
        value.release();
    }

}
