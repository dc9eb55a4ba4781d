/*
 * Turns a page position into a PositionEvent for the slider's view model.
 */
package app.screen.core.slider;

import android.os.Bundle;

import com.tools.screenshot.slider.SliderFragment;

import app.screen.core.slider.event.PositionEvent;

import java.util.function.Consumer;

/**
 * Asks the view model to note the current page in the state being saved.
 */
public final class CurrentPositionConsumer implements Consumer<Integer> {

    public final SliderFragment fragment;
    public final Bundle outState;

    public CurrentPositionConsumer(SliderFragment fragment, Bundle outState) {
        this.fragment = fragment;
        this.outState = outState;
    }

    @Override
    public void accept(Integer position) {
        // The bundle being saved travels in the event, so the view model writes the position into
        // it.
        fragment.viewModel.sendEvent(new PositionEvent(outState, position));
    }
}
