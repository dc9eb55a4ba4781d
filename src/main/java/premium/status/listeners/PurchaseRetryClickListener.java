/*
 * Retry action for the ad load failure snackbar, chosen by the TrialError's type. PURCHASE reloads
 * the trial ad and observes it again with a new AdLoadStateObserver tied to the view lifecycle;
 * AD_LOAD calls b(null) on rewardedAdLoader. Any other type does nothing.
 */
package premium.status.listeners;

import android.view.View;

import app.ad.admob.callback.AdRequestStateStore;

import com.tools.screenshot.premium.ui.PremiumStatusFragment;

import premium.trial.TrialError;

public final class PurchaseRetryClickListener implements View.OnClickListener {

    public final PremiumStatusFragment fragment;
    public final TrialError result;

    public PurchaseRetryClickListener(PremiumStatusFragment fragment, TrialError result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        switch (this.result.getErrorType()) {
            case PURCHASE:
                this.fragment.trialAd
                        .loadAd(AdRequestStateStore.INSTANCE)
                        .observe(fragment.getViewLifecycleOwner(), new AdLoadStateObserver(fragment));
                break;

            case AD_LOAD:
                this.fragment.rewardedAdLoader.b(null);
                break;
        }
    }
}
