/*
 * Binding activity that asks the capture controller to exit on every state change and finishes
 * itself once the service disconnects. Observers are notified through the superclass before
 * onExitRequested runs.
 */
package com.tools.screenshot.service.ui;

import android.content.ComponentName;

import app.capture.controller.CaptureState;

import com.tools.screenshot.service.CaptureService;

public abstract class ExitWithCaptureServiceActivity extends CaptureServiceBindingActivity {

    @Override
    public void onStateChanged(CaptureService captureService, CaptureState state) {
        super.onStateChanged(captureService, state);
        captureService.controller.onExitRequested(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        super.onServiceDisconnected(name);
        finish();
    }
}
