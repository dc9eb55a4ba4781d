/*
 * Callable for the background work after a mode is chosen. The constructor captures the view
 * model, the position and the view state in one ApplyDrawerOptionCallable, and call runs it and
 * returns its result unchanged, so each instance serves a single choice.
 */
package app.main.core.editor.image.draw.drawer.ui;

import app.draw.view.DrawViewStateFactory;
import app.draw.listeners.ApplyDrawerOptionCallable;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.concurrent.Callable;

/**
 * Loads the attributes after a mode is chosen; the work is ApplyDrawerOptionCallable's.
 */
public final class ModeSelectionTask implements Callable<Object> {
    public final ApplyDrawerOptionCallable callable;

    public ModeSelectionTask(OnImageDrawerViewModel viewModel, int position, DrawViewStateFactory request) {
        this.callable = new ApplyDrawerOptionCallable(viewModel, position, request);
    }

    @Override
    public Object call() {
        return callable.call();
    }
}
