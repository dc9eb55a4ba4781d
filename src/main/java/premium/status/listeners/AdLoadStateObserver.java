/*
 * Reacts to each ad load result on the premium status screen. It toggles the fragment's loading
 * state, shows the rewarded ad once one is loaded, and on errors shows a snackbar whose action
 * offers a retry. UpgradeClickListener and PurchaseRetryClickListener attach it to the LiveData
 * returned by trialAd.loadAd.
 */
package premium.status.listeners;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.tools.screenshot.R;
import com.tools.screenshot.premium.ui.PremiumStatusFragment;

import app.ad.AdEvent;
import app.ad.AdLoadResult;
import app.databinding.PremiumStatusBinding;

import java.util.Optional;

import premium.trial.TrialError;

public final class AdLoadStateObserver implements Observer<AdLoadResult> {

    public final PremiumStatusFragment fragment;

    public AdLoadStateObserver(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AdLoadResult result) {
        switch (result.status) {
            case LOADING:
                // Show loading state
                fragment.setLoadingState(true);
                break;

            case LOADED:
                // Hide loading and show rewarded ad
                fragment.setLoadingState(false);
                // Null data takes the else branch, which asks trialAd for the rewarded ad and
                // shows it through AdShowObserver. Non-null data produces UI only when it is
                // FAILED_TO_SHOW.
                Optional<AdEvent> adEvent = Optional.ofNullable(result.data);
                if (adEvent.isPresent()) {
                    // Loaded ad failed to show, show an error message and allow to try again
                    if (adEvent.get() == AdEvent.FAILED_TO_SHOW) {
                        Snackbar snackbar = Snackbar.make(
                                ((PremiumStatusBinding) fragment.getBinding()).rootLayout,
                                R.string.failed_to_show_loaded_ad_message, Snackbar.LENGTH_LONG);
                        // RetryClickListener starts the trial ad load again through
                        // trialAd.loadAd.
                        RetryClickListener listener = new RetryClickListener(fragment);
                        snackbar.setAction(snackbar.getContext().getText(R.string.try_again), listener);
                        snackbar.show();
                    }
                } else {
                    fragment.trialAd.withRewardedAd(new AdShowObserver(fragment));
                }
                break;

            case FAILED:
                // Hide loading and show error message with an action for the error
                fragment.setLoadingState(false);

                // The cast expects every FAILED result to carry a TrialError. Its error type
                // supplies the snackbar action label and also selects the path
                // PurchaseRetryClickListener takes on click.
                TrialError error = (TrialError) result.error;
                Snackbar snackbar = Snackbar.make(
                        ((PremiumStatusBinding) fragment.getBinding()).rootLayout,
                        fragment.requireContext().getString(R.string.ad_load_failed_msg), Snackbar.LENGTH_LONG);
                PurchaseRetryClickListener listener = new PurchaseRetryClickListener(fragment, error);
                snackbar.setAction(error.getErrorType().getActionText().getString(fragment.requireContext()), listener);
                snackbar.show();
                break;
        }
    }
}
