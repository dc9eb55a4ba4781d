/*
 * View-state handler that builds one FavoriteRemovalConsumer from the slider event at
 * construction, and hands it each view it is bound to.
 */
package app.slider;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;
import app.slider.event.SliderItemEvent;

/**
 * Takes the event's page out of the pager (FavoriteRemovalConsumer).
 */
public final class SliderEventAction implements ViewStateHandler {

    public final FavoriteRemovalConsumer consumer;

    public SliderEventAction(SliderItemEvent event) {
        consumer = new FavoriteRemovalConsumer(event);
    }

    @Override
    public void bind(ViewStateView view) {
        consumer.bind(view);
    }
}
