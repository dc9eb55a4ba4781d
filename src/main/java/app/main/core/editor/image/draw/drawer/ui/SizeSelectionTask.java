/*
 * Callable for the background work after a size is chosen. The constructor captures the view
 * model, the size and the view state in one ApplyDrawerCallable, and call runs it and returns its
 * result unchanged, so each instance serves a single choice.
 */
package app.main.core.editor.image.draw.drawer.ui;

import app.draw.view.DrawViewStateFactory;
import app.draw.listeners.ApplyDrawerCallable;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.concurrent.Callable;

/**
 * Loads the attributes after a size is chosen; the work is ApplyDrawerCallable's.
 */
public final class SizeSelectionTask implements Callable<Object> {
    public final ApplyDrawerCallable callable;

    public SizeSelectionTask(OnImageDrawerViewModel viewModel, int size, DrawViewStateFactory request) {
        this.callable = new ApplyDrawerCallable(viewModel, size, request);
    }

    @Override
    public Object call() {
        return callable.call();
    }
}
