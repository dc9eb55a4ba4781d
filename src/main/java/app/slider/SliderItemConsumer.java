/*
 * Forwards a favorite-flag event from the slider fragment to its view model.
 */
package app.slider;

import app.slider.event.SliderItemEventWithFlag;

import com.tools.screenshot.slider.SliderFragment;

import java.util.function.Consumer;

public final class SliderItemConsumer implements Consumer {
    public final SliderFragment fragment;

    public SliderItemConsumer(SliderFragment sliderFragment) {
        this.fragment = sliderFragment;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        SliderFragment sliderFragment = this.fragment;
        // The object must be a SliderItemEventWithFlag, or the cast throws ClassCastException.
        sliderFragment.viewModel.sendEvent((SliderItemEventWithFlag) obj);
    }
}
