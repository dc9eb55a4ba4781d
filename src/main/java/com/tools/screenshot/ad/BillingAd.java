/*
 * Gates the inner ad's load on the billing client's answer about purchases. loadAd only registers
 * a ListPresenter; the delegate's load starts inside its callbacks, never in loadAd itself. start
 * and onReady both forward to the delegate load, setScreen turns a screen state into a failed
 * result, and displayItems loads only when SkuConstants.hasNoPremium accepts the items.
 */
package com.tools.screenshot.ad;

import androidx.lifecycle.MediatorLiveData;

import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.LifecycleAd;
import app.lifecycle.owner.HostActivity;
import app.billing.Billingr;
import app.core.view.ScreenPresenter;
import app.view.activity.ItemInfo;
import app.view.activity.ListPresenter;
import premium.billing.SkuConstants;

import timber.log.Timber;

import java.util.List;

public class BillingAd extends DelegatingAd {

  public final Billingr billingClient;

  public BillingAd(LifecycleAd delegate, Billingr billingClient) {
    super(delegate);
    this.billingClient = billingClient;
  }

  @Override
  public void loadAd(AdLoadRequest request, MediatorLiveData<AdLoadResult> result) {
    billingClient.setListener(new ListPresenter() {
      @Override
      public void start() {
        onReady();
      }

      @Override
      public void onReady() {
        loadAdInto(request, result);
      }

      @Override
      public void setScreen(ScreenPresenter state) {
        result.postValue(AdLoadResult.failed(state));
      }

      @Override
      public void displayItems(List<ItemInfo> items) {
        if (SkuConstants.hasNoPremium(items)) {
          loadAdInto(request, result);
        } else {
          Timber.v("Paid user. Skipping ad load...", new Object[0]);
          // For a paying user, observers of result still receive a value, but it is a failure and
          // not an ad.
          result.postValue(AdLoadResult.failed(new RuntimeException("Billing paid user")));
        }
      }
    });
  }

  @Override
  public void attachHost(HostActivity hostActivity) {
    super.attachHost(hostActivity);
    // super goes first so the delegate gets the host, and the billing client then gets the same
    // host.
    billingClient.attachHost(hostActivity);
  }
}
