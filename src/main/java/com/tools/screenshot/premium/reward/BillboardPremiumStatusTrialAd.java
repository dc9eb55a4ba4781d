package com.tools.screenshot.premium.reward;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.LifecycleAd;
import app.lifecycle.owner.HostActivity;
import app.result.Lce;
import com.kit.android.core.source.AdSource;

import com.tools.screenshot.ad.DelegatingAd;
import premium.trial.AdResourceMapper;
import premium.trial.ConnectivityError;
import premium.trial.TrialAdObserver;
import premium.trial.TrialError;
import premium.trial.TrialLifecycleObserver;
import premium.trial.TrialResourceObserver;
import premium.trial.TryAgainError;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a lifecycle ad so that every failed load is swapped for one of two trial errors, chosen by
 * the premium flag of the ad source.
 */
public class BillboardPremiumStatusTrialAd extends DelegatingAd implements TrialLifecycleObserver {
  public static final TryAgainError noAd = new TryAgainError();
  public static final ConnectivityError fallbackAd = new ConnectivityError();
  public final AdSource adSource;
  public final AtomicBoolean fallbackUsed = new AtomicBoolean(false);
  public MutableLiveData<AdLoadResult> adLiveData = new MutableLiveData<>();
  /** Set until the first load once connected; the trial ad is requested at most once. */
  public final AtomicBoolean loadAdPending = new AtomicBoolean(true);
  /** The wrapped ad; its results are mapped into adLiveData. */
  public final LifecycleAd adLoader = delegate;

  public BillboardPremiumStatusTrialAd(LifecycleAd ad, AdSource adSource) {
    super(ad);
    this.adSource = adSource;
  }

  @Override
  public void loadAd(AdLoadRequest request, MediatorLiveData<AdLoadResult> result) {
    LiveData<AdLoadResult> lastAd = delegate.getStateLiveData(request);
    result.addSource(lastAd, new TrialResourceObserver(this, result));
  }

  /**
   * Only FAILED results are replaced; other results are returned unchanged. A null premium value
   * counts as not premium, so the fallback error is used and fallbackUsed is set.
   */
  public final AdLoadResult applyFallbackOnFailure(AdLoadResult data) {
    // detect error to set fallback ad
    if (data.status == Lce.LoadStatus.FAILED) {
      TrialError value;
      // premium users get the no-ad error, everyone else the fallback error
      Boolean remoteIsPremium = Optional.ofNullable(adSource.getPremiumLiveData().getValue())
        .orElse(Boolean.FALSE);

      // Set error values
      if (remoteIsPremium) {
        value = noAd;
      } else {
        value = fallbackAd;
        // Once set, this flag is never cleared here, so it records that the fallback was handed
        // out at least once.
        fallbackUsed.set(true);
      }
      data = AdLoadResult.failed(value);
    }
    return data;
  }

  @Override
  public void attachObservers(HostActivity host) {
    // The delegate and the ad source are attached before the premium observer is registered, so
    // the observer sees sources that are already bound to the host.
    delegate.attachObservers(host);
    adSource.attachObservers(host);
    adSource.getPremiumLiveData()
      .observe(host, new TrialAdObserver(this, host));
  }

  /**
   * LifecycleObserver's other names for onBind reach attachObservers here.
   */
  @Override
  public void onBind(HostActivity host) {
    attachObservers(host);
  }

  /**
   * DelegatingAd's attachHost is the same call as attachObservers here.
   */
  @Override
  public void attachHost(HostActivity host) {
    attachObservers(host);
  }

  @Override
  public LiveData<AdLoadResult> getStateLiveData(AdLoadRequest request) {
    // Each call builds a new mediator and overwrites adLiveData, so only the most recent caller's
    // stream is kept in that field.
    LiveData<AdLoadResult> originalLiveData = super.getStateLiveData(request);
    AdResourceMapper mapperFunction = new AdResourceMapper(this);

    MediatorLiveData<AdLoadResult> result = new MediatorLiveData<>();
    // every state of the delegate passes through the fallback mapping
    result.addSource(originalLiveData, value -> result.setValue((AdLoadResult) mapperFunction.apply(value)));
    adLiveData = result;
    return adLiveData;
  }

}
