/*
 * Observes consent results and turns them into ad loads. When consent data arrives and allows ads,
 * an "npa" entry taken from the consent's personalization is added to the AdMob request's network
 * extras, and the wrapped ConsentedAd then loads with that request. Errors and refused consent are
 * posted to resultLiveData instead. Observers of that LiveData therefore see either the delegate's
 * load or a failure.
 */
package app.ad.wrap;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.tools.screenshot.ad.ConsentedAd;

import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.admob.callback.AdRequestStateStore;
import app.consent.library.form.PersonalizationType;
import app.consent.library.form.Consent;
import app.result.Lce;

import java.util.Optional;

import timber.log.Timber;

public final class ConsentStateHandler implements Observer {

    public final ConsentedAd ad;
    public final AdLoadRequest requestFactory;
    public final MediatorLiveData resultLiveData;

    public ConsentStateHandler(ConsentedAd ad, AdLoadRequest requestFactory, MediatorLiveData resultLiveData) {
        this.ad = ad;
        this.requestFactory = requestFactory;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final void onChanged(Object o) {
        Lce lce = (Lce) o;
        Timber.d("loaded consent=%s", lce);
        // ordinal 1 carries the consent data, ordinal 2 an error
        int ordinal = lce.status.ordinal();
        // A status whose ordinal is neither 1 nor 2 falls through without posting anything, so
        // resultLiveData keeps its value until a later status arrives.
        if (ordinal != 1) {
            if (ordinal == 2) {
                resultLiveData.setValue(AdLoadResult.error(lce.error));
            }
        } else if (((Consent) lce.data).canLoadAds()) {
            Consent consentStatus = (Consent) lce.data;
            // requestFactory must be an AdRequestStateStore; any other AdLoadRequest fails here
            // with ClassCastException.
            AdRequestStateStore admobRequest = (AdRequestStateStore) requestFactory;
            // A consent with no personalization yields a null value, and that null is still
            // written under "npa".
            String npa = Optional.ofNullable(consentStatus.personalization)
                    .map(PersonalizationType::getAdmobNpaSettingValue)
                    .orElse(null);
            Timber.d("modifying ad load request to include admob extras key=%s value=%s", "npa", npa);
            // An existing AdMobAdapter bundle is reused so the extras already in it survive; only
            // the "npa" key is replaced.
            Bundle bundle = admobRequest.networkExtras.get(AdMobAdapter.class);
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("npa", npa);
            admobRequest.networkExtras.put(AdMobAdapter.class, bundle);
            ad.loadDelegateAd(admobRequest, resultLiveData);
        } else {
            String message = "Can not load ads with consent=" + lce.data;
            resultLiveData.setValue(AdLoadResult.error(new RuntimeException(message)));
        }
    }
}
