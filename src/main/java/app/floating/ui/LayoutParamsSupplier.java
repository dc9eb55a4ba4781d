/*
 * Builds the overlay window params for the floating button. The window is translucent and
 * wrap-content, anchored to the bottom-start corner and placed at the last saved position. Its
 * window type depends on the Android version, and it cannot take focus.
 */
package app.floating.ui;

import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.Gravity;
import android.view.WindowManager;

import com.tools.screenshot.service.CaptureService;

import app.media2.AppHelper;
import java.util.Optional;
import java.util.function.Supplier;

public final class LayoutParamsSupplier implements Supplier<WindowManager.LayoutParams> {

    public final FloatingButtonController controller;
    public final Optional<CaptureService> service;

    public LayoutParamsSupplier(FloatingButtonController controller, Optional<CaptureService> service) {
        this.controller = controller;
        this.service = service;
    }

    @Override
    public WindowManager.LayoutParams get() {
        // Calls get() on the Optional without a check, so the service must be present;
        // ShowFloatingViewAction creates this supplier only after confirming that.
        CaptureService captureService = service.get();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = PixelFormat.TRANSLUCENT;
        // With START|BOTTOM gravity, x and y are offsets from the start and bottom edges, which is
        // how the saved point is interpreted.
        params.gravity = Gravity.START | Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // restore the last saved position, defaulting to 200px above the bottom-start corner
        Point defaultPosition = new Point();
        defaultPosition.x = 0;
        defaultPosition.y = 200;
        // SaveTriggerPositionConsumer writes under the same key, so a position it saved is
        // restored here; otherwise the default point is used.
        Point position = captureService.eventBus.getPoint("pref_key_floating_view_trigger_pos", defaultPosition);
        params.x = position.x;
        params.y = position.y;

        // From Oreo on, app overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE.
        params.type = AppHelper.isAtLeastOreo()
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE keeps key input going to the window underneath rather than to the
        // overlay.
        params.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        return params;
    }
}
