package premium.trial;

import com.tools.screenshot.premium.reward.BillboardPremiumStatusTrialAd;

import app.ad.AdLoadResult;

/**
 * Forwards each ad load result, after the failure fallback, to the result live data.
 */
public final class TrialResourceObserver implements c.s.t {

    public final BillboardPremiumStatusTrialAd ad;
    public final c.s.q resultLiveData;

    public TrialResourceObserver(BillboardPremiumStatusTrialAd ad, c.s.q resultLiveData) {
        this.ad = ad;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void a(Object adResource1) {
        AdLoadResult adResource = (AdLoadResult) adResource1;
        n.a.a_2.d.m("adResource=%s", adResource);
        resultLiveData.r(ad.applyFallbackOnFailure(adResource));
    }
}
