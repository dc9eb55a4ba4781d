/*
 * Function that casts its input to AdLoadResult and returns the ad's fallback-on-failure result,
 * the same step other observers publish, here returned instead.
 */
package premium.trial;

import com.tools.screenshot.premium.reward.BillboardPremiumStatusTrialAd;

import app.ad.AdLoadResult;

public final class AdResourceMapper implements androidx.arch.core.util.Function {

    public final BillboardPremiumStatusTrialAd ad;

    public AdResourceMapper(BillboardPremiumStatusTrialAd ad) {
        this.ad = ad;
    }

    @Override
    public Object apply(Object adResourceObject) {
        AdLoadResult adResource = (AdLoadResult) adResourceObject;

        return ad.applyFallbackOnFailure(adResource);
    }
}
