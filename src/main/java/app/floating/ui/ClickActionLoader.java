/*
 * Continuation that takes the click action chosen in a background task and stores it on the
 * controller, then clears the menu flag and reapplies the floating view layout. A null result from
 * AppHelper.getResultOrNull leaves the controller unchanged.
 */
package app.floating.ui;

import bolts.Continuation;
import bolts.Task;
import app.media2.AppHelper;

public final class ClickActionLoader implements Continuation {
    public final FloatingButtonController controller;

    public ClickActionLoader(final FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final Object then(final Task task) {
        final FloatingButtonController controller = this.controller;
        final ActionOption selectedAction = (ActionOption) AppHelper.getResultOrNull(task);
        if (selectedAction != null) {
            controller.clickAction = selectedAction;
            controller.menuVisible.set(false);
            controller.updateFloatingViewLayout();
        }
        return null;
    }
}
