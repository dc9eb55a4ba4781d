/*
 * Renders each HomeViewState on the home screen: logs it, then inside one delayed transition
 * toggles the overlay permission card, resizes and fades the floating button panel view, and sets
 * the sticky notification switch.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.SettingsBinding;
import app.trigger.floating.FloatingButtonProperties;
import app.util.GlHelper;
import com.tools.screenshot.home.HomeFragment;

import timber.log.Timber;
import androidx.transition.TransitionManager;

public final class HomeViewStateObserver implements androidx.lifecycle.Observer {
    public final HomeFragment fragment;

    public HomeViewStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeViewState homeViewState = (HomeViewState) obj;
        Timber.d("homeViewState=%s", homeViewState);
        // Started before any view change so the transition sees the old layout and animates to the
        // new one.
        TransitionManager.beginDelayedTransition(((SettingsBinding) homeFragment.getBinding()).rootLayout, null);
        GlHelper.setVisible(((SettingsBinding) homeFragment.getBinding()).thirdCard, homeViewState.showOverlayPermissionCard);
        FloatingButtonProperties floatingButtonProperties = homeViewState.floatingButtonProperties;
        View view = ((SettingsBinding) homeFragment.getBinding()).includedPanel.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int i = floatingButtonProperties.sizePx;
        // The view is made square, sizePx wide and high, e.g. 120 px gives a 120 by 120 view.
        layoutParams.height = i;
        layoutParams.width = i;
        // Setting the params back is what makes the view lay out again with the changed size.
        view.setLayoutParams(layoutParams);
        view.setAlpha(floatingButtonProperties.alpha);
        ((SettingsBinding) homeFragment.getBinding()).switchMaterial.setChecked(homeViewState.stickyNotificationEnabled);
    }
}
