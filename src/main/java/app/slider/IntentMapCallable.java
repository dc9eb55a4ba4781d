/*
 * Derives an intent from the event's slider item in two steps. The supplied mapper turns the item
 * into an Optional, and SliderPickerFunction turns a present value into the final intent.
 */
package app.slider;

import android.content.Intent;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.Event;
import app.slider.event.SliderItemEvent;

import java.util.Optional;
import java.util.function.Function;

import java.util.concurrent.Callable;

public final class IntentMapCallable implements Callable<Intent> {
    public final SliderViewModel viewModel;
    public final Event item;
    /**
     * This raw Function must take a SliderItem and return an Optional; any other return type makes
     * the cast in call throw.
     */
    public final Function mapper;

    public IntentMapCallable(SliderViewModel viewModelRef, Event item, Function mapper) {
        viewModel = viewModelRef;
        this.item = item;
        this.mapper = mapper;
    }

    @Override
    public Intent call() {
        // An empty Optional from the mapper gives a null result rather than an exception.
        return (Intent) ((Optional) mapper.apply(((SliderItemEvent) item).item))
                .map(new SliderPickerFunction(viewModel))
                .orElse(null);
    }
}
