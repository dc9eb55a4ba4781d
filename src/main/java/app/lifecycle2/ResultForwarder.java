package app.lifecycle2;

import androidx.lifecycle.MutableLiveData;
import app.media2.AppHelper;

/**
 * Bolts continuation that posts a finished task's callback to the owner's callback stream. It uses
 * ValueCallback.NOOP when AppHelper.getResultOrNull yields null, so observers never receive a null
 * callback from here.
 */
public final class ResultForwarder implements bolts.Continuation {

  public final ObservableViewModel owner;

  public ResultForwarder(ObservableViewModel owner) {
    this.owner = owner;
  }

  @Override
  public final Object then(bolts.Task rawValue) {
    MutableLiveData callbackLiveData = owner.callbackLiveData;
    Object value = ValueCallback.NOOP;
    Object valueCallback = AppHelper.getResultOrNull(rawValue);
    if (valueCallback != null) {
      value = valueCallback;
    }
    // postValue works from the background executor; if several posts happen before the main thread
    // runs, only the last is delivered.
    callbackLiveData.postValue(value);
    // The continuation's own task therefore always resolves to null.
    return null;
  }
}
