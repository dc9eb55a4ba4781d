/*
 * A Callable that builds a SaveFavoriteCallable from the view model and event at construction. It
 * returns that callable's result unchanged when run, so the save can be scheduled as a task.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.Event;
import app.slider.SaveFavoriteCallable;

import java.util.concurrent.Callable;

/**
 * Stores the page's new favorite flag (SaveFavoriteCallable); the page already shows it.
 */
public final class RefreshTask implements Callable<Object> {

    public final SaveFavoriteCallable callable;

    public RefreshTask(SliderViewModel viewModel, Event event) {
        callable = new SaveFavoriteCallable(viewModel, event);
    }

    @Override
    public Object call() {
        return callable.call();
    }
}
