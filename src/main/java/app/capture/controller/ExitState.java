/*
 * On the next start command, this state attaches the service's components through
 * AttachComponentConsumer and switches to a fresh BaseRecordingController. That state then handles
 * the intent, and its result is returned, since service.controller is read after changeState. An
 * exit request just finishes the activity.
 */
package app.capture.controller;

import android.content.Intent;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import app.util.GlHelper;

public class ExitState extends CaptureState {

    public ExitState(CaptureService captureService) {
        super(captureService);
    }

    @Override // app.capture.controller.CaptureState
    public int onStartCommand(Intent intent) {
        GlHelper.forEachSafely(this.service.components, new AttachComponentConsumer(this));
        changeState(new BaseRecordingController(this.service));
        return this.service.controller.onStartCommand(intent);
    }

    @Override // app.capture.controller.CaptureState
    public void onExitRequested(ExitWithCaptureServiceActivity exitWithCaptureServiceActivity) {
        exitWithCaptureServiceActivity.finish();
    }
}
