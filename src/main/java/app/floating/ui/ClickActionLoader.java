package app.floating.ui;

import d.d_2;
import d.f_2;

/**
 * Applies a click action that has finished loading.
 */
public final class ClickActionLoader implements d_2 {
    public final FloatingButtonController controller;

    public ClickActionLoader(final FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final Object a(final f_2 task) {
        final FloatingButtonController controller = this.controller;
        final ActionOption selectedAction = (ActionOption) c.d0.f_2.m(task);
        // A null result keeps the old action. A new action closes the menu and lays the view out
        // again.
        if (selectedAction != null) {
            controller.clickAction = selectedAction;
            controller.menuVisible.set(false);
            controller.updateFloatingViewLayout();
        }
        return null;
    }
}
