/*
 * Wraps another purchase observer so that the first purchase launch or purchase query fails with a
 * plain RuntimeException, and later calls go to the delegate. Both methods share one hasFailed
 * flag, so only the first of either call fails. For example, if getSkuResults runs first, the next
 * launch already goes to the delegate. delegate must be set before the second such call and before
 * attachHost.
 */
package com.tools.screenshot.premium.billingr;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import e.a.a.c.data.livedata.ResultMutableLiveData;
import app.result.Lce;
import app.model.item.ProductInfo;
import premium.billing.PurchaseLifecycleObserver;
import premium.billing.PurchasesState;

public class FailOnceBillingService implements PurchaseLifecycleObserver {
  public PurchaseLifecycleObserver delegate;
  /**
   * Starts false, is set by whichever of the two methods runs first, and is never cleared.
   */
  public boolean hasFailed;

  @Override
  public LiveData<Lce<Boolean>> launchPurchaseFlow(ProductInfo product, Activity activity) {
    if(this.hasFailed){
      return delegate.launchPurchaseFlow(product, activity);
    }

    // The flag is set before the result is built, so this instance fails only once.
    hasFailed = true;

    ResultMutableLiveData<Boolean> result = new ResultMutableLiveData<>();
    RuntimeException error = new RuntimeException();
    // The error is posted, so observers receive it after this method returns.
    result.delegate.postError(error);

    return result;
  }

  @Override
  public void attachHost(HostActivity activity) {
    delegate.attachHost(activity);
  }

  /**
   * LifecycleObserver's other names for onBind reach attachHost here.
   */
  @Override
  public void onBind(HostActivity host) {
    attachHost(host);
  }

  @Override
  public LiveData<Lce<PurchasesState>> getSkuResults() {
    if(this.hasFailed){
      return delegate.getSkuResults();
    }

    hasFailed = true;

    ResultMutableLiveData<PurchasesState> result = new ResultMutableLiveData<>();
    RuntimeException error = new RuntimeException();
    result.delegate.postError(error);

    return result;
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  public void onAnyEvent() {
    // Each lifecycle callback passes this wrapper, not the delegate, to LifecycleDelegates.
    LifecycleDelegates.dispatchAny(this);
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void onCreate() {
    LifecycleDelegates.dispatchCreate(this);
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    LifecycleDelegates.dispatchDestroy(this);
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause() {
    LifecycleDelegates.dispatchPause(this);
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume() {
    LifecycleDelegates.dispatchResume(this);
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    LifecycleDelegates.dispatchStart(this);
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
    LifecycleDelegates.dispatchStop(this);
  }
}
