/*
 * Merges billing, consent, premium status and trial duration into one ViewStateSource,
 * consentState, which the fragment renders. The constructor registers this model as a duration
 * observer, and onCleared removes it. initialize adds mapped sources for SKU results, for consent
 * when ads are not loadable, and for premium status, then calls the trial listener's
 * onPremiumChanged with true. onDurationTick pushes the time left through the state source's
 * executor. consentState is not set here; it must be assigned before initialize,
 * launchPurchaseFlow or onDurationTick run.
 */
package com.tools.screenshot.premium.ui;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.consent.form.ConsentLoadRequest;
import app.consent.form.ConsentRepository;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleObserver;
import app.result.Lce;
import app.thread.task.CallableTask;
import com.kit.android.core.source.AdSource;
import app.model.item.ProductInfo;

import premium.billing.PurchaseLauncher;
import premium.billing.PurchaseLifecycleObserver;
import premium.status.listeners.AdLoadedObserver;
import premium.status.listeners.AdPurchaseCallable;
import premium.status.listeners.AdsLoadableUpdater;
import premium.status.listeners.AdsNotLoadedFunction;
import premium.status.listeners.ConnectivityChangeHandler;
import premium.status.listeners.PurchaseStateReducer;
import premium.status.listeners.TrialDurationSetter;
import app.premium.status.viewstate.PremiumStatusViewStateData;
import premium.trial.TrialStatusListener;
import premium.trial.TrialTracker;
import com.tools.screenshot.state.DurationUpdateCallable;
import com.tools.screenshot.state.DurationUpdateFunction;
import com.tools.screenshot.state.ViewStateSource;

import timber.log.Timber;

import java.time.Duration;
import java.util.Optional;

/**
 * Model view used for premium features management Mediatates updates to premium features from billing
 * plus trial period
 */
public class PremiumStatusViewModel extends ViewModel
  implements
  OnUserEarnedRewardListener,
  PurchaseLauncher,
  LifecycleObserver,
  TrialTracker.DurationObserver {

  public final AdSource adTrialSource;
  public final PurchaseLifecycleObserver subscriptionRepository;
  public final ConsentRepository consentRepository;
  public final ConsentLoadRequest consentInfoSource;
  public final TrialStatusListener adRepository;
  /**
   * Null until the fragment assigns it. initialize, launchPurchaseFlow, loadConsentIfNeeded and
   * onDurationTick all dereference it.
   */
  public ViewStateSource<PremiumStatusViewStateData> consentState;

  public PremiumStatusViewModel(PurchaseLifecycleObserver subscriptionRepository,
                                TrialStatusListener adRepository,
                                ConsentRepository consentRepository,
                                ConsentLoadRequest consentInfoSource,
                                AdSource adSource
  ) {

    this.subscriptionRepository = subscriptionRepository;
    this.adRepository = adRepository;
    this.consentRepository = consentRepository;
    this.consentInfoSource = consentInfoSource;
    this.adTrialSource = adSource;
    // The constructor registration pairs with the removal in onCleared, so each ViewModel holds
    // one listener entry while it is alive.
    this.adRepository.addListener(this);
  }

  @Override
  public LiveData<Lce<Boolean>> launchPurchaseFlow(ProductInfo product, Activity activity) {
    // The purchase LiveData becomes a source, so its updates reach consentState through
    // AdLoadedObserver. The method returns null, and the outcome is seen only through
    // consentState.
    consentState.addSource(subscriptionRepository.launchPurchaseFlow(product, activity), new AdLoadedObserver(this));
    return null;
  }

  @Override
  public void onCleared() {
    // stop receiving duration updates
    adRepository.removeListener(this);
  }

  /** Same as onUserEarnedReward, under the name the reward forwarder calls. */
  public void onConsentResult(RewardItem rewardItem) {
    onUserEarnedReward(rewardItem);
  }

  @Override
  public void onUserEarnedReward(RewardItem rewardItem) {
    CallableTask.of(new AdPurchaseCallable(this, rewardItem));
  }

  public final void loadConsentIfNeeded(PremiumStatusViewStateData data) {
    // A null state maps to TRUE, so consent is loaded when nothing is known yet.
    Boolean adsNotLoaded = Optional.ofNullable(data)
      .map(AdsNotLoadedFunction.INSTANCE)
      .orElse(Boolean.TRUE);
    if (adsNotLoaded) {
      Timber.d("consent needs update. loading consent...");
      // Consent updates are folded into consentState through AdsLoadableUpdater.
      consentState.addMappedSource(consentRepository.observeConsent(consentInfoSource), AdsLoadableUpdater.INSTANCE);
    } else {
      Timber.d("ads are already loadable. loading consent is not required");
    }
  }

  public final void loadSubscriptionState() {
    consentState.addMappedSource(subscriptionRepository.getSkuResults(), PurchaseStateReducer.INSTANCE);
  }

  public void initialize() {
    // Order matters here. The subscription source is added first, the consent check then reads the
    // current state value, and the premium source comes next. Last, the trial listener is told
    // premium changed with true.
    loadSubscriptionState();
    // Load consent if ads are not loadable
    loadConsentIfNeeded(consentState.getValue());

    // observe the premium status
    consentState.addMappedSource(adTrialSource.getPremiumLiveData(), new ConnectivityChangeHandler(this));
    adRepository.onPremiumChanged(true);
  }

  @Override
  public void onDurationTick(Duration timeLeft) {
    ViewStateSource<PremiumStatusViewStateData> consentState = this.consentState;
    TrialDurationSetter durationSetter = TrialDurationSetter.INSTANCE;
    // The update is computed on consentState's executor rather than the caller's thread.
    // DurationUpdateFunction then takes the result.
    CallableTask.runOn(consentState.executor, new DurationUpdateCallable(consentState, durationSetter, timeLeft))
      .andThen(new DurationUpdateFunction(consentState));
  }

  @Override
  public void attachObservers(HostActivity host) {
    // The same host is passed to each of the four dependencies in turn so each can attach its own
    // observers.
    subscriptionRepository.attachObservers(host);
    adRepository.attachObservers(host);
    adTrialSource.attachObservers(host);
    consentRepository.attachObservers(host);
  }

  /**
   * LifecycleObserver's other names for onBind reach attachObservers here.
   */
  @Override
  public void onBind(HostActivity host) {
    attachObservers(host);
  }
}
