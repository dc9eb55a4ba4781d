package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.LoadViewStateEvent;

import d.d_2;
import d.f_2;

/**
 * Ignores the finished task. It maps the view model's current items to the start index through
 * ItemLookupFunction.
 */
public final class ItemQueryFunction implements d_2 {
    public final LoadViewStateEvent event;
    public final SliderViewModel viewModel;

    public ItemQueryFunction(SliderViewModel sliderViewModel, LoadViewStateEvent loadViewStateEvent) {
        this.viewModel = sliderViewModel;
        this.event = loadViewStateEvent;
    }

    @Override // d.d_2
    public final Object a(f_2 task) {
        SliderViewModel sliderViewModel = this.viewModel;
        LoadViewStateEvent loadViewStateEvent = this.event;
        return sliderViewModel.currentItems().flatMap(new ItemLookupFunction(sliderViewModel, loadViewStateEvent));
    }
}
