/*
 * Decides on each run whether an ad gated by the premium trial may load. It checks the remaining
 * duration with f_2.D, then either posts an error to resultLiveData or asks the proxy ad to load
 * its delegate into that same LiveData.
 */
package app.ad.wrap;

import c.d0.f_2;
import androidx.lifecycle.MediatorLiveData;

import com.tools.screenshot.ad.PremiumStatusTrialProxyAd;

import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;

import java.time.Duration;

import java.util.concurrent.Callable;

public final class TrialCheckCallable implements Callable<Void> {

    public final PremiumStatusTrialProxyAd ad;
    public final Duration delay;
    public final MediatorLiveData resultLiveData;
    public final AdLoadRequest requestor;

    public TrialCheckCallable(PremiumStatusTrialProxyAd ad, Duration delay, MediatorLiveData resultLiveData, AdLoadRequest requestor) {
        this.ad = ad;
        this.delay = delay;
        this.resultLiveData = resultLiveData;
        this.requestor = requestor;
    }

    @Override
    public Void call() {
        // A false result from f_2.D(delay) reports the running trial as an error; only a true
        // result reaches loadDelegateAd.
        if (!f_2.D(delay)) {
            resultLiveData.setValue(AdLoadResult.error(new RuntimeException("Premium status trial is going on.")));
        } else {
            ad.loadDelegateAd(requestor, resultLiveData);
        }
        return null;
    }
}
