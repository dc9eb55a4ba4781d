/*
 * Positive-button action of the free trial dialog. It loads the trial ad and observes the returned
 * LiveData with an AdLoadStateObserver bound to the fragment's view lifecycle, so updates stop
 * once the view is destroyed.
 */
package premium.status.listeners;

import android.content.DialogInterface;

import app.ad.admob.callback.AdRequestStateStore;

import com.tools.screenshot.premium.ui.PremiumStatusFragment;

public final class UpgradeClickListener implements DialogInterface.OnClickListener {

    public final PremiumStatusFragment fragment;

    public UpgradeClickListener(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.trialAd
                .loadAd(AdRequestStateStore.INSTANCE)
                .observe(fragment.getViewLifecycleOwner(), new AdLoadStateObserver(fragment));
    }
}
