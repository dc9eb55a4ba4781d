/*
 * Task continuation that publishes a loaded item list. A null or empty result posts
 * MediaNotFoundHandler, while a non-empty list becomes the new view state.
 */
package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

public final class ResultListHandler implements Continuation {
    public final SliderViewModel viewModel;

    public ResultListHandler(SliderViewModel viewModelRef) {
        viewModel = viewModelRef;
    }

    @Override
    public Object then(Task task) {
        // A null task result is treated the same as an empty list.
        List<SliderItem> items = (List<SliderItem>) Optional.ofNullable(task.getResult())
                .orElse(Collections.emptyList());
        if (items.isEmpty()) {
            viewModel.actions.postValue(MediaNotFoundHandler.INSTANCE);
        } else {
            viewModel.viewState.setValue(new SliderViewState((List) items, false));
        }
        // The list, never null at this point, is returned so that a chained continuation can use
        // it.
        return items;
    }
}
