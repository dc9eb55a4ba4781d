/*
 * Continuation that takes an optional item index from a finished task, hands it to the view model,
 * and returns it.
 */
package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import bolts.Continuation;

import java.util.Optional;

import java.util.Objects;
import app.media2.AppHelper;

public final class ItemIndexFinder implements Continuation {
    public final SliderViewModel viewModel;

    public ItemIndexFinder(SliderViewModel sliderViewModel) {
        this.viewModel = sliderViewModel;
    }

    @Override // bolts.Continuation
    public final Object then(bolts.Task task) {
        SliderViewModel sliderViewModel = this.viewModel;
        Objects.requireNonNull(sliderViewModel);
        Optional unwrapOptional = AppHelper.unwrapOptional(task);
        // Only a present index reaches the view model through IntegerEventConsumer.
        unwrapOptional.ifPresent(new IntegerEventConsumer(sliderViewModel));
        // An empty result becomes null for the next continuation.
        return (Integer) unwrapOptional.orElse(null);
    }
}
