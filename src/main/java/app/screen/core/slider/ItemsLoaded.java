/*
 * A raw bolts Continuation that passes the finished task straight to a ResultListHandler made from
 * the view model. It returns whatever that handler returns.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.slider.ResultListHandler;

import bolts.Continuation;
import bolts.Task;

/**
 * Publishes the loaded pages, or the not-found message when there are none (ResultListHandler).
 */
public final class ItemsLoaded implements Continuation {

    public final ResultListHandler handler;

    public ItemsLoaded(SliderViewModel viewModel) {
        handler = new ResultListHandler(viewModel);
    }

    @Override
    public Object then(Task task) {
        return handler.then(task);
    }
}
