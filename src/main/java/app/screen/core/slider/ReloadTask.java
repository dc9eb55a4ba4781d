/*
 * A Callable that turns every media record in the view model's repository into a slider page.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.Event;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

/**
 * Reads every page again from the media store.
 */
public final class ReloadTask implements Callable<List<Object>> {

    public final SliderViewModel viewModel;

    public ReloadTask(SliderViewModel viewModel, Event event) {
        this.viewModel = viewModel;
    }

    @Override
    public List<Object> call() {
        // Each call queries the repository afresh. Media that ItemMapper turns into null are
        // dropped, so the list can be shorter than getAll.
        return viewModel.repository.getAll().stream()
                .map(new ItemMapper(viewModel))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }
}
