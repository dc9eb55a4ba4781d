package app.slider;

import app.slider.event.SliderItemEvent;
import com.tools.screenshot.slider.SliderViewModel;
import app.mvi.ViewStateViewModel;

import d.d_2;
import d.f_2;

import java.util.Optional;

public final class SliderEventConsumer implements d_2 {
    public final SliderItemEvent event;
    public final SliderViewModel viewModel;

    public SliderEventConsumer(SliderViewModel sliderViewModel, SliderItemEvent sliderItemEvent) {
        this.viewModel = sliderViewModel;
        this.event = sliderItemEvent;
    }

    @Override
    public final Object a(f_2 task) {
        ViewStateViewModel viewStateViewModel = this.viewModel;
        SliderItemEvent sliderItemEvent = this.event;
        // Queues a SliderEventAction for the stored event only when the task result is TRUE. A
        // null or FALSE result posts nothing, and the method always returns null.
        if ((Boolean) Optional.ofNullable(task.f()).orElse(Boolean.FALSE)) {
            viewStateViewModel.events.q(new SliderEventAction(sliderItemEvent));
        }
        return null;
    }
}
