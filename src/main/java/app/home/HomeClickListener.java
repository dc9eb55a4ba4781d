/*
 * On each click, calls update with two null arguments on the settings repository held by the
 * fragment's home view model.
 */
package app.home;

import android.view.View;

import com.tools.screenshot.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.homeViewModel.settingsRepository.update(null, null);
    }
}
