/*
 * Stateless consumer, shared through instance, that opens MainActivity from a capture service. It
 * reaches the service through the controller's service reference, not the argument itself.
 * FLAG_ACTIVITY_NEW_TASK is needed because a Service context has no task to start an activity
 * into.
 */
package app.floating.ui;

import android.content.Intent;

import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.CaptureService;

import app.capture.controller.CaptureState;

import java.util.function.Consumer;

public final class MainActivityLauncher implements Consumer {
    public static final MainActivityLauncher instance;

    static {
        instance = new MainActivityLauncher();
    }

    @Override
    public final void accept(final Object o) {
        CaptureState captureState = ((CaptureService)o).controller;
        final CaptureService service = captureState.service;
        final Intent intent = new Intent(service, MainActivity.class);
        captureState.service.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
