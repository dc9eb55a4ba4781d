/*
 * Passes a page number from the view model into its view-action stream as an initial-page handler.
 */
package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.ViewStateViewModel;

import java.util.function.Consumer;

public final class ViewModelPageConsumer implements Consumer {
    public final SliderViewModel viewModel;

    public ViewModelPageConsumer(SliderViewModel sliderViewModel) {
        this.viewModel = sliderViewModel;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        ViewStateViewModel viewStateViewModel = this.viewModel;
        // The view applies the page later, when it binds the posted InitialPageConsumer.
        viewStateViewModel.viewAction.setValue(new InitialPageConsumer((Integer) obj));
    }
}
