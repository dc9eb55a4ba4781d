/*
 * Works out the slider's pages without the event's item, so the view model can publish them.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.Event;
import app.slider.ItemIdPredicate;
import app.slider.event.SliderItemEvent;
import e.a.a.c.recycler.BindableItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Takes the event's page out of the current pages without touching the media store.
 */
public final class ClearTask implements Callable<List<BindableItem>> {

    public final SliderViewModel viewModel;
    public final Event event;

    public ClearTask(SliderViewModel viewModel, Event event) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public List<BindableItem> call() {
        // Works on a copy, so the view model's own list is unchanged. With no current pages the
        // copy is empty.
        List<BindableItem> items = new ArrayList<>(viewModel.currentItems().orElse(new ArrayList<>()));
        // The event must be a SliderItemEvent, or the cast throws. Every page matching the item's
        // id is removed.
        items.removeIf(new ItemIdPredicate(((SliderItemEvent) event).item));
        return items;
    }
}
