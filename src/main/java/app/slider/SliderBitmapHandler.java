package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import d.d_2;
import d.f_2;

import java.util.Optional;

public final class SliderBitmapHandler implements d_2 {
    public final SliderViewModel viewModel;

    public SliderBitmapHandler(SliderViewModel sliderViewModel) {
        this.viewModel = sliderViewModel;
    }

    @Override
    public final Object a(f_2 task) {
        SliderViewModel sliderViewModel = this.viewModel;
        // Forwards the task result to the view model. A null result is dropped and nothing is
        // delivered.
        Optional.ofNullable(task.f()).ifPresent(new SliderResultConsumer(sliderViewModel));
        return null;
    }
}
