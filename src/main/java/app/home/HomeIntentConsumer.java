/*
 * Wraps each Intent it receives in a HomeEvent and sets that event on the view model's events
 * LiveData.
 */
package app.home;

import android.content.Intent;

import com.tools.screenshot.home.HomeViewModel;

import java.util.function.Consumer;

public final class HomeIntentConsumer implements Consumer {
    public final HomeViewModel viewModel;

    public HomeIntentConsumer(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Object value) {
        HomeViewModel homeViewModel = this.viewModel;
        // setValue must run on the main thread, unlike the postValue used by
        // StickyNotificationUpdater.
        homeViewModel.events.setValue(new HomeEvent((Intent) value));
    }
}
