/*
 * Base for ad wrappers that decorate another LifecycleAd. Subclasses decide in loadAd when, or
 * whether, the inner ad loads, and loadAdInto pipes the inner ad's states into the caller's
 * MediatorLiveData. The loaded flag, load requests and host attachment go straight to the
 * delegate.
 */
package com.tools.screenshot.ad;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.ad.AdEventListener;
import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.LifecycleAd;
import app.lifecycle.owner.HostActivity;

import timber.log.Timber;
import app.lifecycle.observer.LifecycleDelegates;

public abstract class DelegatingAd implements LifecycleAd {

  public final LifecycleAd delegate;

  public DelegatingAd(LifecycleAd delegate) {
    this.delegate = delegate;
  }

  public abstract void loadAd(AdLoadRequest request, MediatorLiveData<AdLoadResult> result);

  public void loadAdInto(AdLoadRequest request, MediatorLiveData<AdLoadResult> result) {
    // Each value the delegate emits is copied into result with setValue. It arrives only while
    // result has an active observer, since a MediatorLiveData observes its sources only then, and
    // setValue needs the main thread.
    result.addSource(delegate.getStateLiveData(request), result::setValue);
  }

  /** The name the wrapping layers pass a load inward by. */
  public void loadDelegateAd(AdLoadRequest request, MediatorLiveData<AdLoadResult> result) {
    loadAdInto(request, result);
  }

  @Override
  public void onDestroy() {}

  @Override
  public boolean isLoaded() {
    return delegate.isLoaded();
  }

  @Override
  public LiveData<AdLoadResult> getStateLiveData(AdLoadRequest request) {
    // A fresh mediator is made on every call, so two callers never share states. A Throwable
    // thrown synchronously by loadAd is logged and posted as a failed result instead of reaching
    // the caller. postValue lets that failure be published from any thread.
    MediatorLiveData<AdLoadResult> result = new MediatorLiveData<>();
    try {
      loadAd(request, result);
    } catch (Throwable e) {
      Timber.e(e);
      result.postValue(AdLoadResult.failed(e));
    }
    return result;
  }

  @Override
  public void attachHost(HostActivity hostActivity) {
    delegate.attachHost(hostActivity);
  }

  /**
   * LifecycleObserver's other names for onBind reach attachHost here.
   */
  @Override
  public void onBind(HostActivity host) {
    attachHost(host);
  }

  @Override
  public void requestLoad(AdEventListener eventListener) {
    delegate.requestLoad(eventListener);
  }

  /**
   * The lifecycle events keep the LifecycleDelegates bodies; the delegate observes its host itself.
   */
  @Override
  public void onAnyEvent() {
    LifecycleDelegates.onAnyEvent(this);
  }

  @Override
  public void onCreate() {
    LifecycleDelegates.onCreate(this);
  }

  @Override
  public void onStart() {
    LifecycleDelegates.onStart(this);
  }

  @Override
  public void onResume() {
    LifecycleDelegates.onResume(this);
  }

  @Override
  public void onPause() {
    LifecycleDelegates.onPause(this);
  }

  @Override
  public void onStop() {
    LifecycleDelegates.onStop(this);
  }
}
