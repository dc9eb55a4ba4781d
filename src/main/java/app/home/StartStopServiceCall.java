/*
 * Callable that starts or stops the service through the billing repository and returns that call's
 * result.
 */
package app.home;

import com.tools.screenshot.home.HomeViewModel;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class StartStopServiceCall implements Callable {
    public final HomeViewModel viewModel;

    public StartStopServiceCall(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        HomeViewModel homeViewModel = this.viewModel;
        Objects.requireNonNull(homeViewModel);
        // The finally block logs the startStopService event whether the call returns or throws,
        // and any exception still propagates to the caller.
        try {
            return homeViewModel.billingRepository.startStopService();
        } finally {
            homeViewModel.analyticsRepository.logEvent("startStopService");
        }
    }
}
