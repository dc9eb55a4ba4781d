/*
 * Callable for the background work after a colour is chosen. The constructor captures the view
 * model, the colour and the view state in one ApplyDrawerStyleCallable, and call runs it and
 * returns its result unchanged, so each instance serves a single choice.
 */
package app.main.core.editor.image.draw.drawer.ui;

import app.draw.view.DrawViewStateFactory;
import app.draw.listeners.ApplyDrawerStyleCallable;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.concurrent.Callable;

/**
 * Loads the attributes after a colour is chosen; the work is ApplyDrawerStyleCallable's.
 */
public final class ColorSelectionTask implements Callable<Object> {
    public final ApplyDrawerStyleCallable callable;

    public ColorSelectionTask(OnImageDrawerViewModel viewModel, int color, DrawViewStateFactory request) {
        this.callable = new ApplyDrawerStyleCallable(viewModel, color, request);
    }

    @Override
    public Object call() {
        return callable.call();
    }
}
