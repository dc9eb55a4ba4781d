/*
 * Click handler that closes the menu and then, if the capture service is present, reports a
 * floating_view trigger through FloatingViewRemoveConsumer.
 */
package app.floating.ui;

import android.view.View;

public final class FloatingViewDismissClickListener implements View.OnClickListener {

    public final FloatingButtonController controller;
    public final View view;

    public FloatingViewDismissClickListener(FloatingButtonController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        controller.toggleMenu(view);
        // With no service, only the menu toggles.
        controller.getService().ifPresent(FloatingViewRemoveConsumer.INSTANCE);
    }
}
