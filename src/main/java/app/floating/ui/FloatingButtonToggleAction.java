package app.floating.ui;

import app.common.AppHelper;
import app.tasks.BackgroundTasks;
import app.tasks.PlayableMediaHandlerBase;

/**
 * Shows or hides the button from the task result, treating a null result as hidden.
 */
public final class FloatingButtonToggleAction implements PlayableMediaHandlerBase {

    public final FloatingButtonController controller;

    public FloatingButtonToggleAction(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public Object onComplete(BackgroundTasks task) {
        Object result = AppHelper.getResult(task);
        boolean visible = (Boolean) (result != null ? result : Boolean.FALSE);
        controller.updateViewVisibility(visible);

        // The layout is only refreshed when the button is visible, which skips the work for a
        // hidden view.
        if (visible) {
            controller.updateFloatingViewLayout();
        }
        return null;
    }
}
