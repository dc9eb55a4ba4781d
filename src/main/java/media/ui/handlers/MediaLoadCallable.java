/*
 * When called, deletes the uris carried by a UrisSelectedEvent through the view model's data
 * source and returns null. Any exception from deleteAll propagates to whoever runs the Callable;
 * MediaRemovalHandler takes the same view model and event.
 */
package media.ui.handlers;

import com.tools.screenshot.media.ui.MediaViewModel;

import media.ui.events.UrisSelectedEvent;

import java.util.concurrent.Callable;

public final class MediaLoadCallable implements Callable {

    public final MediaViewModel viewModel;
    public final UrisSelectedEvent request;

    public MediaLoadCallable(MediaViewModel viewModel, UrisSelectedEvent request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object call() {
        MediaViewModel mediaViewModel = viewModel;
        UrisSelectedEvent urisSelectedEvent = request;
        mediaViewModel.dataSource.deleteAll(urisSelectedEvent.uris);
        return null;
    }
}
