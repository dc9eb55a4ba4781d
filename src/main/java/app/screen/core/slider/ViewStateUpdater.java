/*
 * A raw bolts Continuation built with the load event. then passes the finished task to an
 * ItemQueryFunction, and its result becomes the next task's input.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.LoadViewStateEvent;
import app.slider.ItemQueryFunction;

import bolts.Continuation;
import bolts.Task;

/**
 * After the pages are published, finds the page to start at (ItemQueryFunction).
 */
public final class ViewStateUpdater implements Continuation {

    public final ItemQueryFunction function;

    public ViewStateUpdater(SliderViewModel viewModel, LoadViewStateEvent event) {
        function = new ItemQueryFunction(viewModel, event);
    }

    @Override
    public Object then(Task task) {
        return function.then(task);
    }
}
