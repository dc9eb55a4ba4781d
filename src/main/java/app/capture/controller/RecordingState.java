/*
 * Its startRecording attaches the service's components with an AttachComponentConsumer for this
 * state, then hands control to a new BaseRecordingController.
 */
package app.capture.controller;

import com.tools.screenshot.service.CaptureService;

import app.util.GlHelper;

public class RecordingState extends CaptureState {

    public RecordingState(CaptureService captureService) {
        super(captureService);
    }

    @Override // app.capture.controller.CaptureState
    public void startRecording() {
        GlHelper.forEachSafely(this.service.components, new AttachComponentConsumer(this));
        changeState(new BaseRecordingController(this.service));
    }
}
