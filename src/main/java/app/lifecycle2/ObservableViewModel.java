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

  /** Same as observe, under the name the image edit screen calls it by. */
  public void observeResults(androidx.lifecycle.LifecycleOwner lifecycleOwner, Object view) {
    observe(lifecycleOwner, view);
  }

  /** Same as observe, under the name the merge screen calls it by. */
  public void attachView(androidx.lifecycle.LifecycleOwner lifecycleOwner, Object view) {
    observe(lifecycleOwner, view);
  }

  /** Same as observe, under the name the watermark screens call it by. */
  public void attach(androidx.lifecycle.LifecycleOwner lifecycleOwner, Object view) {
    observe(lifecycleOwner, view);
  }

  /** The result stream under the name the screens post to. */
  public final Events events = new Events();

  /** The result stream under the name the image editor posts state to. */
  public final Events stateObservers = events;

  /** The callback stream under the name the image editor posts events to. */
  public final Events eventObservers = events;

  /** Posts a result for the observing view, from any thread. */
  public class Events {
    public void post(app.lifecycle2.ResultListener result) {
      resultLiveData.postValue(result);
    }

    /** Same as post. */
    public void notifyObservers(app.lifecycle2.ResultListener result) {
      post(result);
    }

    /** Posts a one-time callback for the observing view, from any thread. */
    public void notifyObservers(app.lifecycle2.ValueCallback callback) {
      callbackLiveData.postValue(callback);
    }
  }
}
