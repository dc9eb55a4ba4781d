/*
 * Adapts a Billingr client to the purchase observer interface, turning its callback calls into
 * LiveData of Lce results. A purchase launch points the shared PurchaseListener at a new single
 * LiveData, registers that listener with the client, and starts the flow through an ActivityHost.
 * The host's presenter fills the same LiveData: unavailable is a failure, dismiss is a success,
 * and an attached list screen is a failure. The listener is a single field, so a new launch sends
 * any later callbacks from an earlier launch into the new LiveData. Lifecycle events go to
 * LifecycleDelegates, and host attachment goes straight to the client.
 */
package com.tools.screenshot.premium.billingr;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.MutableLiveData;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import e.a.a.c.data.livedata.ResultMutableLiveData;
import e.a.a.c.data.livedata.ResultSingleLiveData;
import app.result.Lce;
import app.billing.Billingr;
import app.core.view.ScreenPresenter;
import app.model.item.ProductInfo;
import app.view.activity.ActivityHost;
import app.view.activity.DefaultPresenter;
import app.view.activity.PresenterDefaults;
import app.view.activity.ItemInfo;
import app.view.activity.ListPresenter;
import app.view.activity.PageScreen;
import premium.billing.BillingCallback;
import premium.billing.PurchaseLifecycleObserver;
import premium.billing.PurchasesState;
import premium.billing.SkuConstants;
import premium.billing.SkuRepository;

import java.util.List;

public class BillingrBillingService implements PurchaseLifecycleObserver {
  /**
   * A single shared exception, sent as the failure whenever billing reports it is unavailable.
   */
  public static final RuntimeException UNAVAILABLE_ERROR = new RuntimeException(
      "Billing is unavailable");
  public final Billingr billingClient;
  public final SkuRepository store;
  public final PurchaseListener purchaseListener = new PurchaseListener();

  public BillingrBillingService(Billingr billingClient, SkuRepository store) {
    this.billingClient = billingClient;
    this.store = store;
  }

  @Override
  public LiveData<Lce<Boolean>> launchPurchaseFlow(ProductInfo product, Activity activity) {
    ResultSingleLiveData<Boolean> result = new ResultSingleLiveData<>();
    // This is set before registering, so callbacks reaching the listener write into this launch's
    // LiveData.
    purchaseListener.liveData = result;
    billingClient.addPurchaseListener(purchaseListener);
    ActivityHost host = new ActivityHost(activity, product);
    host.presenter = new PageScreen.PageScreenListener() {
      @Override
      public void start() {
        // Starting the host page reports unavailable at once, so start always ends in a failure
        // result.
        onUnavailable();
      }

      @Override
      public void onUnavailable() {
        // This uses setValue rather than the post calls below, so it must be called on the main
        // thread.
        result.setValue(Lce.<Boolean>failed(UNAVAILABLE_ERROR));
      }

      @Override
      public void dismiss() {
        // Dismissing the page counts as success and is posted, so it can come from any thread.
        result.delegate.postSuccess(true);
      }

      @Override
      public void attachListScreen(ScreenPresenter screen) {
        // The screen object itself is posted as the failure value.
        result.delegate.postFailure(screen);
      }
    };
    billingClient.startPurchase(host);
    // This is returned before the flow reports anything, so callers observe it to get the outcome.
    return result;
  }

  @Override
  public void attachHost(HostActivity activity) {
    billingClient.attachHost(activity);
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
    ResultMutableLiveData<PurchasesState> result = new ResultMutableLiveData<>();
    // Observers see loading first; BillingCallback then gets this service and the LiveData to post
    // the query outcome.
    result.delegate.postLoading();
    billingClient.queryPurchases(new BillingCallback(this, result));
    return result;
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  public void onAnyEvent() {
    // Each lifecycle callback passes this service to the matching LifecycleDelegates dispatch, so
    // the per-event behaviour lives there.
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

  public class PurchaseListener implements ListPresenter {
    /**
     * Holds the LiveData of the latest launch and is null until the first launchPurchaseFlow call.
     */
    public MutableLiveData<Lce<Boolean>> liveData;

    @Override
    public void start() {
        onUnavailable();
    }

    @Override
    public void onUnavailable() {
      // As in the host presenter, start always leads here, and setValue needs the main thread.
      liveData.setValue(Lce.<Boolean>failed(UNAVAILABLE_ERROR));
    }

    @Override
    public void setScreen(ScreenPresenter screen) {
      liveData.postValue(Lce.<Boolean>failed(screen));
    }

    @Override
    public void displayItems(List<ItemInfo> item) {
      // Items are bound through the client with a presenter; clicking an item reports whether its
      // name is a premium SKU.
      billingClient.bindItems(item, new DefaultPresenter() {
        @Override
        public void start() {
          PresenterDefaults.start(this);
        }

        @Override
        public void onItemBound(ItemInfo item, ScreenPresenter screen) {
          PresenterDefaults.bindItem(this, item, screen);
        }

        @Override
        public void onItemClicked(ItemInfo item) {
          String name = item.getName();
          // For example, a clicked item whose name is in PREMIUM_SKUS posts loaded(true), and any
          // other name posts loaded(false).
          liveData.postValue(Lce.<Boolean>loaded(SkuConstants.PREMIUM_SKUS.contains(name)));
        }

        @Override
        public void attachScreen(ScreenPresenter screen) {
          liveData.postValue(Lce.<Boolean>failed(screen));
        }
      });
    }
  }
}
