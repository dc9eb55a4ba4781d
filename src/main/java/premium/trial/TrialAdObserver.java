/*
 * Watches a premium flag. The first time the flag is true while a load is still pending, it loads
 * the trial ad and forwards each result through AdResourceForwarder, observed for the
 * HostActivity's lifecycle.
 */
package premium.trial;

import com.tools.screenshot.premium.reward.BillboardPremiumStatusTrialAd;

import app.ad.admob.callback.AdRequestStateStore;
import app.lifecycle.owner.HostActivity;

public final class TrialAdObserver implements androidx.lifecycle.Observer {

    public final BillboardPremiumStatusTrialAd ad;
    public final HostActivity trialLoader;

    public TrialAdObserver(BillboardPremiumStatusTrialAd ad, HostActivity trialLoader) {
        this.ad = ad;
        this.trialLoader = trialLoader;
    }

    @Override
    public void onChanged(Object isPremium) {
        // the ad is requested at most once
        if ((Boolean) isPremium && ad.loadAdPending.getAndSet(false)) {
            // A false value skips getAndSet because of the &&, leaving the pending flag set so a
            // later true still triggers the load.
            ad.adLoader.loadAd(AdRequestStateStore.DEFAULT).observe(trialLoader, new AdResourceForwarder(ad));
        }
    }
}
