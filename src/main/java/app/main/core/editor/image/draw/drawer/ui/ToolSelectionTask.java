/*
 * Callable for the background work after a tool is chosen. The constructor captures the view
 * model, the position and the view state in one UpdateDrawerCallable, and call runs it and returns
 * its result unchanged, so each instance serves a single choice.
 */
package app.main.core.editor.image.draw.drawer.ui;

import app.draw.view.DrawViewStateFactory;
import app.draw.listeners.UpdateDrawerCallable;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.concurrent.Callable;

/**
 * Loads the attributes after a tool is chosen; the work is UpdateDrawerCallable's.
 */
public final class ToolSelectionTask implements Callable<Object> {
    public final UpdateDrawerCallable callable;

    public ToolSelectionTask(OnImageDrawerViewModel viewModel, int position, DrawViewStateFactory request) {
        this.callable = new UpdateDrawerCallable(viewModel, position, request);
    }

    @Override
    public Object call() {
        return callable.call();
    }
}
