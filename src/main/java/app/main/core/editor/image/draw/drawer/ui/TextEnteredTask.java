/*
 * Callable for the background work after text is entered. The constructor captures the view model,
 * the text and the view state in one FindDrawerByNameCallable, and call runs it and returns its
 * result unchanged, so each instance serves a single entry.
 */
package app.main.core.editor.image.draw.drawer.ui;

import app.draw.view.DrawViewStateFactory;
import app.draw.listeners.FindDrawerByNameCallable;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.concurrent.Callable;

/**
 * Loads the attributes after text is entered; the work is FindDrawerByNameCallable's.
 */
public final class TextEnteredTask implements Callable<Object> {
    public final FindDrawerByNameCallable callable;

    public TextEnteredTask(OnImageDrawerViewModel viewModel, String text, DrawViewStateFactory request) {
        this.callable = new FindDrawerByNameCallable(viewModel, text, request);
    }

    @Override
    public Object call() {
        return callable.call();
    }
}
