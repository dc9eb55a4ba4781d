/*
 * Builds the play intent for the slider item carried by an event, using the view model's context,
 * and yields null for items that offer no play intent.
 */
package app.slider;

import android.content.Intent;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.Event;
import app.slider.event.SliderItemEvent;

import java.util.concurrent.Callable;

public final class IntentCallable implements Callable<Intent> {
    public final SliderViewModel viewModel;
    public final Event item;

    public IntentCallable(SliderViewModel viewModelRef, Event itemHolder) {
        viewModel = viewModelRef;
        item = itemHolder;
    }

    @Override
    public Intent call() {
        // The event must be a SliderItemEvent, or this cast throws ClassCastException.
        return ((SliderItemEvent) item).item.getPlayIntent(viewModel.context).orElse(null);
    }
}
