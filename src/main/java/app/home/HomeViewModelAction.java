package app.home;

import com.tools.screenshot.home.HomeViewModelV2;

import d.d_2;
import d.f_2;

import java.util.Optional;

public final class HomeViewModelAction implements d_2 {
    public final HomeViewModelV2 viewModel;

    public HomeViewModelAction(HomeViewModelV2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(f_2 task) {
        HomeViewModelV2 homeViewModelV2 = this.viewModel;
        // A null result from task.f() leaves the view state as it was instead of setting it to
        // null.
        Optional.ofNullable(task.f()).ifPresent(homeViewModelV2.viewState::setValue);
        return null;
    }
}
