/*
 * Continuation that reads a Boolean from the task and shows or hides the floating view through the
 * controller.
 */
package app.floating.ui;

import app.media2.AppHelper;
import bolts.Task;
import bolts.Continuation;

public final class FloatingButtonToggleAction implements Continuation {

    public final FloatingButtonController controller;

    public FloatingButtonToggleAction(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public Object then(Task task) {
        Object result = AppHelper.getResult(task);
        // A null result counts as hidden.
        boolean visible = (Boolean) (result != null ? result : Boolean.FALSE);
        controller.updateViewVisibility(visible);

        // The layout is refreshed only when the view becomes visible; hiding skips that step.
        if (visible) {
            controller.updateFloatingViewLayout();
        }
        return null;
    }
}
