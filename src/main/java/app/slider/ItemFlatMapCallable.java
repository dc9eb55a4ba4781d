/*
 * Finds the entry matching a load event by flat-mapping the view model's current item list through
 * ItemLookupFunction. The result is empty when no items are loaded or when the lookup yields
 * nothing.
 */
package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.Event;
import app.mvi.LoadViewStateEvent;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class ItemFlatMapCallable implements Callable<Optional<?>> {
    public final SliderViewModel viewModel;
    public final Event item;

    public ItemFlatMapCallable(SliderViewModel viewModelRef, Event itemHolder) {
        viewModel = viewModelRef;
        item = itemHolder;
    }

    @Override
    public Optional<?> call() {
        // The stored event must be a LoadViewStateEvent for this cast to succeed.
        return viewModel.currentItems()
                .flatMap(new ItemLookupFunction(viewModel, (LoadViewStateEvent) item));
    }
}
