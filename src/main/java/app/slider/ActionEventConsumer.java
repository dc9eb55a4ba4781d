/*
 * Forwards each slider item event it receives to the fragment's view model, so a stream of item
 * events reaches the view model's single event input.
 */
package app.slider;

import com.tools.screenshot.slider.SliderFragment;

import app.slider.event.SliderItemEvent;

import java.util.function.Consumer;

public final class ActionEventConsumer implements Consumer<SliderItemEvent> {

    public final SliderFragment fragment;

    public ActionEventConsumer(SliderFragment fragmentRef) {
        fragment = fragmentRef;
    }

    @Override
    public void accept(SliderItemEvent event) {
        fragment.viewModel.sendEvent(event);
    }
}
