/*
 * On each click, resets the trial repository held by the fragment's home view model; the clicked
 * view is not used.
 */
package app.home;

import android.view.View;

import com.tools.screenshot.home.HomeFragment;

public final class ResetClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ResetClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.homeViewModel.trialRepository.reset();
    }
}
