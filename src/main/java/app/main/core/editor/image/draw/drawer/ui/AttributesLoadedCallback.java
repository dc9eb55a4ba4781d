/*
 * Bolts continuation that runs when an attribute-loading task finishes. The constructor builds one
 * DrawerResultObserver for the view model, and each completed task is passed to it with its result
 * returned unchanged.
 */
package app.main.core.editor.image.draw.drawer.ui;

import app.draw.listeners.DrawerResultObserver;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

/**
 * Hands loaded attributes to the observing view; the work is DrawerResultObserver's.
 */
public final class AttributesLoadedCallback implements bolts.Continuation<Object, Object> {
    public final DrawerResultObserver observer;

    public AttributesLoadedCallback(OnImageDrawerViewModel viewModel) {
        this.observer = new DrawerResultObserver(viewModel);
    }

    @Override
    public Object then(bolts.Task<Object> task) {
        return observer.then(task);
    }
}
