/*
 * Observer that logs each ad load result, applies the ad's fallback on failure and posts the
 * outcome to a MediatorLiveData.
 */
package premium.trial;

import com.tools.screenshot.premium.reward.BillboardPremiumStatusTrialAd;

import app.ad.AdLoadResult;

public final class TrialResourceObserver implements androidx.lifecycle.Observer {

    public final BillboardPremiumStatusTrialAd ad;
    public final androidx.lifecycle.MediatorLiveData resultLiveData;

    public TrialResourceObserver(BillboardPremiumStatusTrialAd ad, androidx.lifecycle.MediatorLiveData resultLiveData) {
        this.ad = ad;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onChanged(Object adResource1) {
        AdLoadResult adResource = (AdLoadResult) adResource1;
        timber.log.Timber.v("adResource=%s", adResource);
        // postValue can be called from any thread, but values posted before the main thread
        // handles them collapse to the last one.
        resultLiveData.postValue(ad.applyFallbackOnFailure(adResource));
    }
}
