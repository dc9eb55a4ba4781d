/*
 * A Callable that runs a pluggable request function on the page carried by the event. The same
 * task shape can therefore produce share, set-as or open-with requests.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.Event;
import app.ralvotor.ShareRequest;
import app.slider.SliderItem;
import app.slider.event.SliderItemEvent;

import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.function.Function;

/**
 * The share, set-as or open-with request the event's page makes, if it makes one.
 */
public final class MediaActionTask implements Callable<Optional<ShareRequest>> {

    public final SliderViewModel viewModel;
    public final Event event;
    /**
     * Returns empty when the page makes no request of this kind, which MediaActionCallback then
     * skips.
     */
    public final Function<SliderItem, Optional<ShareRequest>> requestFunction;

    public MediaActionTask(SliderViewModel viewModel, Event event,
                           Function<SliderItem, Optional<ShareRequest>> requestFunction) {
        this.viewModel = viewModel;
        this.event = event;
        this.requestFunction = requestFunction;
    }

    @Override
    public Optional<ShareRequest> call() {
        // The cast requires the event to be a SliderItemEvent; any other Event type throws
        // ClassCastException.
        return requestFunction.apply(((SliderItemEvent) event).item);
    }
}
