/*
 * Consumer that is handed window layout params and, while a service is bound, passes them to
 * SaveTriggerPositionConsumer for that service; with no service the params are dropped. The
 * argument must be a WindowManager.LayoutParams, or the cast throws.
 */
package app.floating.ui;

import android.view.WindowManager;

import java.util.function.Consumer;

public final class LayoutParamsConsumer implements Consumer {
    public final FloatingButtonController controller;

    public LayoutParamsConsumer(final FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(final Object o) {
        final FloatingButtonController controller = this.controller;
        final WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)o;
        controller.getService().ifPresent(new SaveTriggerPositionConsumer(layoutParams));
    }
}
