package app.lifecycle2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import e.a.a.c.data.livedata.SingleEventLiveData;

import java.util.concurrent.Executor;

/**
 * View model that offers a result stream and a callback stream, both observed with the same value.
 */
public class ObservableViewModel extends ViewModel {

  public final MutableLiveData<app.lifecycle2.ResultListener> resultLiveData = new MutableLiveData<>();
  /**
   * Uses SingleEventLiveData for the callback stream, separate from the plain result stream.
   */
  public final MutableLiveData<app.lifecycle2.ValueCallback> callbackLiveData = new SingleEventLiveData<>();

  public Executor executor = bolts.Task.BACKGROUND_EXECUTOR;

  /**
   * Registers both streams against the given lifecycle owner, each forwarding the same value to
   * whatever it emits.
   */
  public void observe(androidx.lifecycle.LifecycleOwner lifecycleOwner, Object value) {
    resultLiveData.observe(lifecycleOwner, new app.lifecycle2.ValueForwarder(value));
    callbackLiveData.observe(lifecycleOwner, new app.lifecycle2.CallbackForwarder(value));
    timber.log.Timber.v("lifecycleOwner=%s observing=%s", lifecycleOwner.getClass().getSimpleName(), getClass().getSimpleName());
  }
}
