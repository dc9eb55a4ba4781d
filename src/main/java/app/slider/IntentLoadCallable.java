/*
 * Background task that asks the event's item for its open intent, using the view model's context.
 */
package app.slider;

import android.content.Intent;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.Event;
import app.slider.event.SliderItemEvent;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class IntentLoadCallable implements Callable {
    public final SliderViewModel viewModel;
    public final Event event;

    public IntentLoadCallable(SliderViewModel sliderViewModel, Event event) {
        this.viewModel = sliderViewModel;
        this.event = event;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SliderViewModel sliderViewModel = this.viewModel;
        Event event = this.event;
        Objects.requireNonNull(sliderViewModel);
        // Yields null when the item offers no intent. The base SliderItem always returns empty,
        // while VideoSliderItem always returns an intent.
        return (Intent) ((SliderItemEvent) event).item.getOpenIntent(sliderViewModel.context).orElse(null);
    }
}
