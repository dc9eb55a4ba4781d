/*
 * A task continuation that passes a non-null task result to a SliderResultConsumer built for the
 * view model; a null result is skipped, and the continuation returns null in both cases.
 */
package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class SliderBitmapHandler implements Continuation {
    public final SliderViewModel viewModel;

    public SliderBitmapHandler(SliderViewModel sliderViewModel) {
        this.viewModel = sliderViewModel;
    }

    @Override
    public final Object then(Task task) {
        SliderViewModel sliderViewModel = this.viewModel;
        Optional.ofNullable(task.getResult()).ifPresent(new SliderResultConsumer(sliderViewModel));
        return null;
    }
}
