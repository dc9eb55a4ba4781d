/*
 * Handles each HomeEvent it observes: a non-null notification state goes to ToastConsumer and a
 * non-null intent goes to StartServiceConsumer, so an event with neither does nothing.
 */
package app.home;

import com.tools.screenshot.home.HomeFragment;

import java.util.Optional;

public final class HomeEventObserver implements androidx.lifecycle.Observer {
    public final HomeFragment fragment;

    public HomeEventObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeEvent homeEvent = (HomeEvent) obj;
        Optional.ofNullable(homeEvent.error).ifPresent(new ToastConsumer(homeFragment));
        Optional.ofNullable(homeEvent.intent).ifPresent(new StartServiceConsumer(homeFragment));
    }
}
