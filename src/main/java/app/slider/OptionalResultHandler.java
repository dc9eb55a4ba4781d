/*
 * Task continuation that unwraps the task's result with AppHelper.unwrapOptional. When a value is
 * present it hands that value to ViewModelPageConsumer, and it always returns null.
 */
package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import bolts.Continuation;
import bolts.Task;

import app.media2.AppHelper;

public final class OptionalResultHandler implements Continuation {
    public final SliderViewModel viewModel;

    public OptionalResultHandler(SliderViewModel viewModelRef) {
        viewModel = viewModelRef;
    }

    @Override
    public Object then(Task call) {
        AppHelper.unwrapOptional(call).ifPresent(new ViewModelPageConsumer(viewModel));
        return null;
    }
}
