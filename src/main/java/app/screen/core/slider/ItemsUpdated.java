/*
 * A raw bolts Continuation that hands the finished task to an OptionalResultHandler built once
 * from the view model. It returns that handler's result.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.slider.OptionalResultHandler;

import bolts.Continuation;
import bolts.Task;

/**
 * Shows the page found for a repeated load, if any (OptionalResultHandler).
 */
public final class ItemsUpdated implements Continuation {

    public final OptionalResultHandler handler;

    public ItemsUpdated(SliderViewModel viewModel) {
        handler = new OptionalResultHandler(viewModel);
    }

    @Override
    public Object then(Task task) {
        return handler.then(task);
    }
}
