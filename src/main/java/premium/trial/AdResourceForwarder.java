/*
 * Observer that passes each ad load result through the ad's fallback-on-failure step and sets the
 * outcome on the ad's own live data.
 */
package premium.trial;

import com.tools.screenshot.premium.reward.BillboardPremiumStatusTrialAd;

import app.ad.AdLoadResult;

public final class AdResourceForwarder implements androidx.lifecycle.Observer {

    public final BillboardPremiumStatusTrialAd ad;

    public AdResourceForwarder(BillboardPremiumStatusTrialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onChanged(Object resource) {
        ad.adLiveData.setValue(ad.applyFallbackOnFailure((AdLoadResult) resource));

    }
}
