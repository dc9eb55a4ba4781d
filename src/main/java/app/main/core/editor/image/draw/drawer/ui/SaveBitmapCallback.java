/*
 * Bolts continuation that runs when the save task finishes. The constructor builds one
 * DrawerOptionalObserver for the view model, and each completed task is passed to it with its
 * result returned unchanged.
 */
package app.main.core.editor.image.draw.drawer.ui;

import app.draw.listeners.DrawerOptionalObserver;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

/**
 * Hands the saved image, or the failure, to the observing view; the work is DrawerOptionalObserver's.
 */
public final class SaveBitmapCallback implements bolts.Continuation<Object, Object> {
    public final DrawerOptionalObserver observer;

    public SaveBitmapCallback(OnImageDrawerViewModel viewModel) {
        this.observer = new DrawerOptionalObserver(viewModel);
    }

    @Override
    public Object then(bolts.Task<Object> task) {
        return observer.then(task);
    }
}
