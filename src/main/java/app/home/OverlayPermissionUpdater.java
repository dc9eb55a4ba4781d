/*
 * BiConsumer that turns an Lce result into the overlay-permission card flag of a HomeViewState.
 */
package app.home;

import app.result.Lce;

import com.tools.screenshot.home.HomeViewModel;

import java.util.function.BiConsumer;

import java.util.Objects;

public final class OverlayPermissionUpdater implements BiConsumer {
    public final HomeViewModel viewModel;

    public OverlayPermissionUpdater(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override // j$.util.function.BiConsumer
    public final void accept(Object value, Object state) {
        HomeViewModel homeViewModel = this.viewModel;
        Objects.requireNonNull(homeViewModel);
        Lce lce = (Lce) value;
        // Any status other than ordinal 1 yields true inside the negation and hides the card; for
        // ordinal 1 the data is unboxed, so null data throws NullPointerException.
        HomeViewState homeViewState = (HomeViewState) state;
        // the card shows only for a result in the second status whose data is false
        homeViewState.showOverlayPermissionCard =
                !(lce.status.ordinal() != 1 ? true : (Boolean) lce.data);
    }
}
