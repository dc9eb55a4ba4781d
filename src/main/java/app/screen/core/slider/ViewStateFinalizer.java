/*
 * A raw bolts Continuation that forwards the finished task to an OptionalResultHandler made once
 * from the view model. It is wired the same way as ItemsUpdated.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.slider.OptionalResultHandler;

import bolts.Continuation;
import bolts.Task;

/**
 * Shows the start page found for the load, if any (OptionalResultHandler).
 */
public final class ViewStateFinalizer implements Continuation {

    public final OptionalResultHandler handler;

    public ViewStateFinalizer(SliderViewModel viewModel) {
        handler = new OptionalResultHandler(viewModel);
    }

    @Override
    public Object then(Task task) {
        return handler.then(task);
    }
}
