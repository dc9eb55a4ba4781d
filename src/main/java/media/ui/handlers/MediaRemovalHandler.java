/*
 * A bolts Continuation that runs after the task it is attached to and reloads media for the chip
 * id carried by the event. The task's result and any error it holds are not inspected, so the
 * reload happens either way.
 */
package media.ui.handlers;

import com.tools.screenshot.media.ui.MediaViewModel;

import bolts.Task;

import media.ui.events.SliderItemEvent;
import media.ui.events.UrisSelectedEvent;

import java.util.Objects;

public final class MediaRemovalHandler implements bolts.Continuation {

    public final MediaViewModel viewModel;
    public final UrisSelectedEvent request;

    public MediaRemovalHandler(MediaViewModel viewModel, UrisSelectedEvent request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object then(Task backgroundTasks) {
        MediaViewModel mediaViewModel = viewModel;
        // The request is read through its SliderItemEvent type, which is where chipId comes from.
        SliderItemEvent sliderItemEvent = request;
        Objects.requireNonNull(mediaViewModel);
        mediaViewModel.onChipSelected(sliderItemEvent.chipId);
        return null;
    }
}
