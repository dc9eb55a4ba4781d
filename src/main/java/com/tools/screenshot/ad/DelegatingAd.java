package com.tools.screenshot.ad;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.ad.AdEventListener;
import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.LifecycleAd;
import app.kit.android.core.lifecycle.host.HostActivity;

import timber.log.Timber;

public abstract class DelegatingAd implements LifecycleAd {

  public final LifecycleAd delegate;

  public DelegatingAd(LifecycleAd delegate) {
    this.delegate = delegate;
  }

  public abstract void loadAd(AdLoadRequest request, MediatorLiveData<AdLoadResult> result);

  public void loadAdInto(AdLoadRequest request, MediatorLiveData<AdLoadResult> result) {
    result.addSource(delegate.getStateLiveData(request), result::setValue);
  }

  @Override
  public void onDestroy() {}

  @Override
  public boolean isLoaded() {
    return delegate.isLoaded();
  }

  @Override
  public LiveData<AdLoadResult> getStateLiveData(AdLoadRequest request) {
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

  @Override
  public void requestLoad(AdEventListener eventListener) {
    delegate.requestLoad(eventListener);
  }
}
