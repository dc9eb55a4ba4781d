/*
 * On each click, sends the home view model an AutoStartEvent holding the negation of the settings
 * checkbox's current checked state, read from the fragment's binding at click time.
 */
package app.home;

import android.view.View;

import app.databinding.SettingsBinding;
import com.tools.screenshot.home.HomeFragment;

public final class AutoStartToggleListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public AutoStartToggleListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.homeViewModelV2.sendEvent(new AutoStartEvent(!((SettingsBinding) homeFragment.getBinding()).checkBox.isChecked()));
    }
}
