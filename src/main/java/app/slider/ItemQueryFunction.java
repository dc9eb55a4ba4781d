/*
 * Continuation that starts the index lookup over the view model's current items once the previous
 * task has finished.
 */
package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.LoadViewStateEvent;

import bolts.Continuation;
import bolts.Task;

public final class ItemQueryFunction implements Continuation {
    public final LoadViewStateEvent event;
    public final SliderViewModel viewModel;

    public ItemQueryFunction(SliderViewModel sliderViewModel, LoadViewStateEvent loadViewStateEvent) {
        this.viewModel = sliderViewModel;
        this.event = loadViewStateEvent;
    }

    @Override // bolts.Continuation
    public final Object then(Task task) {
        SliderViewModel sliderViewModel = this.viewModel;
        LoadViewStateEvent loadViewStateEvent = this.event;
        // The previous task's result is not read; the lookup is chained onto currentItems() and
        // its outcome becomes the continuation's result.
        return sliderViewModel.currentItems().flatMap(new ItemLookupFunction(sliderViewModel, loadViewStateEvent));
    }
}
