/*
 * A raw bolts Continuation that gives the reload task to a ResultListHandler built from the view
 * model. It uses the same handler type as ItemsLoaded.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.slider.ResultListHandler;

import bolts.Continuation;
import bolts.Task;

/**
 * Publishes the reloaded pages, or the not-found message when none are left.
 */
public final class ReloadCallback implements Continuation {

    public final ResultListHandler handler;

    public ReloadCallback(SliderViewModel viewModel) {
        handler = new ResultListHandler(viewModel);
    }

    @Override
    public Object then(Task task) {
        return handler.then(task);
    }
}
