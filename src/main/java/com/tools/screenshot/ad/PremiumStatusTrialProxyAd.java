/*
 * Routes the ad load through the trial and premium status. loadAd refreshes premiumStatus,
 * registers a TrialDurationListener holding this wrapper, the request and result, and then calls
 * onPremiumChanged(false). The listener is added before that call, so any notification the call
 * sends out reaches it.
 */
package com.tools.screenshot.ad;

import androidx.lifecycle.MediatorLiveData;

import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.LifecycleAd;
import app.lifecycle.owner.HostActivity;
import app.ad.wrap.TrialDurationListener;
import premium.trial.TrialStatusListener;

public class PremiumStatusTrialProxyAd extends DelegatingAd {

  public final TrialStatusListener premiumStatus;

  public PremiumStatusTrialProxyAd(LifecycleAd delegate, TrialStatusListener premiumStatus) {
    super(delegate);
    this.premiumStatus = premiumStatus;
  }

  @Override
  public void loadAd(AdLoadRequest request, MediatorLiveData<AdLoadResult> result) {
    premiumStatus.refresh();
    premiumStatus.addListener(new TrialDurationListener(this, request, result));
    premiumStatus.onPremiumChanged(false);
  }

  @Override
  public void attachHost(HostActivity hostActivity) {
    super.attachHost(hostActivity);
    premiumStatus.attachHost(hostActivity);
  }
}
