/*
 * Bolts continuation that copies a finished task's HomeViewStateV2 result into the view model's
 * viewState; a null result leaves viewState unchanged, and the continuation itself always returns
 * null.
 */
package app.home;

import com.tools.screenshot.home.HomeViewModelV2;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class HomeViewModelAction implements Continuation {
    public final HomeViewModelV2 viewModel;

    public HomeViewModelAction(HomeViewModelV2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(Task task) {
        HomeViewModelV2 homeViewModelV2 = this.viewModel;
        Optional.ofNullable((HomeViewStateV2) task.getResult()).ifPresent(homeViewModelV2.viewState::setValue);
        return null;
    }
}
