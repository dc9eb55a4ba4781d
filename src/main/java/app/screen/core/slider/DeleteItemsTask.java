/*
 * Runs a RemoveItemCallable for the event's item as a Callable that returns whether it succeeded.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.Event;
import app.slider.RemoveItemCallable;
import app.slider.event.SliderItemEvent;

import java.util.concurrent.Callable;

/**
 * Deletes the event's page from the media store and from the current pages (RemoveItemCallable).
 */
public final class DeleteItemsTask implements Callable<Boolean> {

    public final RemoveItemCallable callable;

    public DeleteItemsTask(SliderViewModel viewModel, Event event) {
        // The event is cast here, so a wrong event type fails when the task is built rather than
        // when it runs.
        callable = new RemoveItemCallable(viewModel, (SliderItemEvent) event);
    }

    @Override
    public Boolean call() {
        // Returns the delegate's result unchanged.
        return callable.call();
    }
}
