/*
 * Activity result callback that ignores the returned value and, for any result, refreshes the
 * preference repository of the fragment's home view model.
 */
package app.home;

import com.tools.screenshot.home.HomeFragment;

public final class RefreshObserver implements androidx.activity.result.ActivityResultCallback {
    public final HomeFragment fragment;

    public RefreshObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.homeViewModel.preferenceRepository.refresh();
    }
}
