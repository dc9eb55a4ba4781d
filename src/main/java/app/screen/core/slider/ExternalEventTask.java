/*
 * Picks the intent for an external event on a background thread, using the view model's context.
 */
package app.screen.core.slider;

import android.content.Intent;

import com.tools.screenshot.slider.SliderViewModel;

import app.screen.core.slider.event.ExternalEvent;

import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * The intent that opens the event's page elsewhere: the player, or the page's own editor or viewer.
 */
public final class ExternalEventTask implements Callable<Optional<Intent>> {

    public final SliderViewModel viewModel;
    public final ExternalEvent event;

    public ExternalEventTask(SliderViewModel viewModel, ExternalEvent event) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public Optional<Intent> call() {
        // play chooses the player intent, and otherwise the item's open intent, so
        // EditClickListener's false always takes the open branch.
        return event.play ? event.item.getPlayIntent(viewModel.context) : event.item.getOpenIntent(viewModel.context);
    }
}
