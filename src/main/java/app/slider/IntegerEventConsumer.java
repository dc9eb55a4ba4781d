/*
 * Turns each page index it receives into a PageSelectConsumer and posts it on the view model's
 * action stream.
 */
package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import java.util.function.Consumer;

public final class IntegerEventConsumer implements Consumer<Integer> {
    public final SliderViewModel viewModel;

    public IntegerEventConsumer(SliderViewModel viewModelRef) {
        viewModel = viewModelRef;
    }

    @Override
    public void accept(Integer index) {
        viewModel.actions.postValue(new PageSelectConsumer(index));
    }
}
