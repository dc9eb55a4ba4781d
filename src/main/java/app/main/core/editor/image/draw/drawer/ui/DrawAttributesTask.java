/*
 * Callable for loading attributes for the current view state. The constructor captures the view
 * model and the state in one ReadDrawerItemCallable, and call runs it and returns its result
 * unchanged, so each instance serves a single request.
 */
package app.main.core.editor.image.draw.drawer.ui;

import app.draw.view.DrawViewStateFactory;
import app.draw.listeners.ReadDrawerItemCallable;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.concurrent.Callable;

/**
 * Loads the attributes for the draw view's state; the work is ReadDrawerItemCallable's.
 */
public final class DrawAttributesTask implements Callable<Object> {
    public final ReadDrawerItemCallable callable;

    public DrawAttributesTask(OnImageDrawerViewModel viewModel, DrawViewStateFactory request) {
        this.callable = new ReadDrawerItemCallable(viewModel, request);
    }

    @Override
    public Object call() {
        return callable.call();
    }
}
