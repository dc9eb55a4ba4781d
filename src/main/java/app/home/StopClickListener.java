/*
 * On each click, calls stop on the settings repository and then hides the third card with an
 * animated transition.
 */
package app.home;

import android.view.View;

import app.databinding.SettingsBinding;
import com.tools.screenshot.home.HomeFragment;
import androidx.transition.TransitionManager;

public final class StopClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public StopClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.homeViewModel.settingsRepository.stop();
        // GONE releases the card's layout space, and the transition started just before animates
        // the collapse.
        TransitionManager.beginDelayedTransition(((SettingsBinding) homeFragment.getBinding()).rootLayout, null);
        ((SettingsBinding) homeFragment.getBinding()).thirdCard.setVisibility(View.GONE);
    }
}
