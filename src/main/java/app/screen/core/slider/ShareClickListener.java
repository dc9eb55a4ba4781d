/*
 * A click listener that wraps the fragment's current page into an action event and hands it to
 * ActionEventConsumer.
 */
package app.screen.core.slider;

import android.view.View;

import com.tools.screenshot.slider.SliderFragment;

import app.slider.ActionEventConsumer;
import app.slider.SliderItemWrapperFunction;

/**
 * Shares the current page: the view model opens the share picker for it.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final SliderFragment fragment;

    public ShareClickListener(SliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With no current page the Optional is empty and nothing is sent. The cast requires the
        // wrapper to yield a SliderItemEvent.
        fragment.currentItem()
                .map(new SliderItemWrapperFunction(101))
                .ifPresent(item -> new ActionEventConsumer(fragment).accept((app.slider.event.SliderItemEvent) item));
    }
}
