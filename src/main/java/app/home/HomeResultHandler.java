package app.home;

import com.tools.screenshot.home.HomeViewModel;

import java.util.Optional;

import java.util.Objects;

public final class HomeResultHandler implements d.d_2 {
    public final HomeViewModel viewModel;

    public HomeResultHandler(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object a(d.f_2 task) {
        HomeViewModel homeViewModel = this.viewModel;
        Objects.requireNonNull(homeViewModel);
        // A null task result is ignored; otherwise it is cast to Intent and forwarded as a
        // HomeEvent.
        Optional.ofNullable(task.f())
                .ifPresent(new HomeIntentConsumer(homeViewModel));
        // Always returns null.
        return null;
    }
}
