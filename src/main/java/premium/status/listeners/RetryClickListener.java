/*
 * Retry action for the snackbar shown when a loaded ad fails to show. It starts a new trial ad
 * load with the shared AdRequestStateStore.
 */
package premium.status.listeners;

import android.view.View;

import app.ad.admob.callback.AdRequestStateStore;

import com.tools.screenshot.premium.ui.PremiumStatusFragment;

public final class RetryClickListener implements View.OnClickListener {

    public final PremiumStatusFragment fragment;

    public RetryClickListener(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.trialAd.loadAd(AdRequestStateStore.INSTANCE);
    }
}
