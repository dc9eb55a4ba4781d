/*
 * A Callable that wraps an ItemFlatMapCallable built from the view model and the load event. call
 * returns its Optional unchanged, so an empty result reaches the next step as is.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.Event;
import app.slider.ItemFlatMapCallable;

import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * For a load when the pages are already there: finds the page to show (ItemFlatMapCallable).
 */
public final class ItemsUpdate implements Callable<Optional<?>> {

    public final ItemFlatMapCallable callable;

    public ItemsUpdate(SliderViewModel viewModel, Event event) {
        callable = new ItemFlatMapCallable(viewModel, event);
    }

    @Override
    public Optional<?> call() {
        return callable.call();
    }
}
