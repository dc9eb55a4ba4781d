/*
 * Bolts continuation that forwards a task's Intent result to the view model's events through
 * HomeIntentConsumer.
 */
package app.home;

import com.tools.screenshot.home.HomeViewModel;

import java.util.Optional;

import java.util.Objects;

public final class HomeResultHandler implements bolts.Continuation {
    public final HomeViewModel viewModel;

    public HomeResultHandler(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object then(bolts.Task task) {
        HomeViewModel homeViewModel = this.viewModel;
        Objects.requireNonNull(homeViewModel);
        // A null result is dropped, so no event is emitted; a non-Intent result fails with
        // ClassCastException inside the consumer.
        Optional.ofNullable(task.getResult())
                .ifPresent(new HomeIntentConsumer(homeViewModel));
        return null;
    }
}
