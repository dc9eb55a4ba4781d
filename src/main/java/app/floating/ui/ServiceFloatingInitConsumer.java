/*
 * Fetches the selected floating button click action for the service through AppHelper.runAsync and
 * passes the result to ClickActionLoader for the controller.
 */
package app.floating.ui;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.FloatingButtonClickActionPreference;

import app.media2.AppHelper;
import bolts.Task;

import java.util.function.Consumer;

public final class ServiceFloatingInitConsumer implements Consumer<CaptureService> {

    public final FloatingButtonController controller;

    public ServiceFloatingInitConsumer(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(CaptureService context) {
        // The continuation runs on Task.BACKGROUND_EXECUTOR and has no cancellation token (null).
        AppHelper.runAsync(() -> FloatingButtonClickActionPreference.getSelectedClickAction(context))
                .continueWith(new ClickActionLoader(controller), Task.BACKGROUND_EXECUTOR, null);
    }
}
