/*
 * Holds the inner ad back behind a consent check. loadAd adds consentRequester's consent LiveData
 * as a source of result and hands each consent state to ConsentStateHandler, together with this
 * wrapper, the request and result. This method never loads the delegate itself, so any inner load
 * has to start from that handler.
 */
package com.tools.screenshot.ad;

import androidx.lifecycle.MediatorLiveData;

import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.LifecycleAd;
import app.consent.form.ConsentLoadRequest;
import app.consent.form.ConsentRepository;
import app.lifecycle.owner.HostActivity;
import app.ad.wrap.ConsentStateHandler;

public class ConsentedAd extends DelegatingAd {

  public final ConsentRepository consentRequester;
  public final ConsentLoadRequest consentConfig;

  public ConsentedAd(
      LifecycleAd delegate,
      ConsentRepository consentRequester,
      ConsentLoadRequest consentConfig) {
    super(delegate);
    this.consentRequester = consentRequester;
    this.consentConfig = consentConfig;
  }

  @Override
  public void loadAd(AdLoadRequest request, MediatorLiveData<AdLoadResult> result) {
    result.addSource(
        consentRequester.observeConsent(consentConfig),
        new ConsentStateHandler(this, request, result));
  }

  @Override
  public void attachHost(HostActivity hostActivity) {
    super.attachHost(hostActivity);
    consentRequester.attachHost(hostActivity);
  }
}
