/*
 * A task continuation that posts the stored slider item event to the view model's events, wrapped
 * in a SliderEventAction, only when the task's result is true.
 */
package app.slider;

import app.slider.event.SliderItemEvent;
import com.tools.screenshot.slider.SliderViewModel;
import app.mvi.ViewStateViewModel;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class SliderEventConsumer implements Continuation {
    public final SliderItemEvent event;
    public final SliderViewModel viewModel;

    public SliderEventConsumer(SliderViewModel sliderViewModel, SliderItemEvent sliderItemEvent) {
        this.viewModel = sliderViewModel;
        this.event = sliderItemEvent;
    }

    @Override
    public final Object then(Task task) {
        ViewStateViewModel viewStateViewModel = this.viewModel;
        SliderItemEvent sliderItemEvent = this.event;
        // A null result is treated as false, so nothing is posted; a result that is not a Boolean
        // would fail the cast.
        if ((Boolean) Optional.ofNullable(task.getResult()).orElse(Boolean.FALSE)) {
            viewStateViewModel.events.setValue(new SliderEventAction(sliderItemEvent));
        }
        return null;
    }
}
