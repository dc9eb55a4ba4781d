/*
 * Observes an AdLoadResult and, only when it reports success, loads a native ad into the small ad
 * container and reveals the second card under an animated transition; a failed result changes
 * nothing.
 */
package app.home;

import android.view.View;

import app.ad.AdLoadResult;
import app.databinding.SettingsBinding;
import com.tools.screenshot.home.HomeFragment;
import androidx.transition.TransitionManager;

public final class PermissionObserver implements androidx.lifecycle.Observer {
    public final HomeFragment fragment;

    public PermissionObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        AdLoadResult adLoadResult = (AdLoadResult) obj;
        if (adLoadResult.isSuccessful()) {
            // Begun on firstLayout before the ad load and visibility change so both are animated.
            TransitionManager.beginDelayedTransition(((SettingsBinding) homeFragment.getBinding()).firstLayout, null);
            homeFragment.adLoader.loadAd(e.g.b.c.b.DialogHelpers.nativeAdViewBinder(((SettingsBinding) homeFragment.getBinding()).nativeAdSmall.container));
            ((SettingsBinding) homeFragment.getBinding()).secondCard.setVisibility(View.VISIBLE);
        }
    }
}
