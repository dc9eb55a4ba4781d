package app.lifecycle2;

import c.s.d0;
import c.s.s;

import e.a.a.c.data.livedata.SingleEventLiveData;

import java.util.concurrent.Executor;

/**
 * View model that offers a result stream and a callback stream, both observed with the same value.
 */
public class ObservableViewModel extends d0 {

  public final s<app.lifecycle2.ResultListener> resultLiveData = new s<>();
  /**
   * Uses SingleEventLiveData for the callback stream, separate from the plain result stream.
   */
  public final s<app.lifecycle2.ValueCallback> callbackLiveData = new SingleEventLiveData<>();

  public Executor executor = d.f_2.a;

  /**
   * Registers both streams against the given lifecycle owner, each forwarding the same value to
   * whatever it emits.
   */
  public void observe(c.s.l_2 lifecycleOwner, Object value) {
    resultLiveData.l(lifecycleOwner, new app.lifecycle2.ValueForwarder(value));
    callbackLiveData.l(lifecycleOwner, new app.lifecycle2.CallbackForwarder(value));
    n.a.a_2.d.m("lifecycleOwner=%s observing=%s", lifecycleOwner.getClass().getSimpleName(), getClass().getSimpleName());
  }
}
