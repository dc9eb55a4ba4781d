/*
 * Connects trial duration ticks to ad loading. Each tick wraps the remaining duration in a new
 * TrialCheckCallable and hands it to CallableTask.execute. Every tick therefore runs its own check
 * against the same ad, request and result LiveData.
 */
package app.ad.wrap;

import androidx.lifecycle.MediatorLiveData;

import com.tools.screenshot.ad.PremiumStatusTrialProxyAd;

import app.ad.AdLoadRequest;
import app.thread.task.CallableTask;
import premium.trial.TrialTracker;

import java.time.Duration;

public final class TrialDurationListener implements TrialTracker.DurationObserver {

    public final PremiumStatusTrialProxyAd ad;
    public final AdLoadRequest requestor;
    public final MediatorLiveData resultLiveData;

    public TrialDurationListener(PremiumStatusTrialProxyAd ad, AdLoadRequest requestor, MediatorLiveData resultLiveData) {
        this.ad = ad;
        this.requestor = requestor;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onDurationTick(Duration remainingDuration) {
        CallableTask.execute(new TrialCheckCallable(ad, remainingDuration, resultLiveData, requestor));
    }
}
