package e.a.a.c.data.livedata;

import androidx.lifecycle.MutableLiveData;

import app.result.Lce;

import bolts.Task;

/**
 * Mutable live data whose updates go through ResultCallback to a ResultEmitter.
 */
public class ResultMutableLiveData<T> extends MutableLiveData<Lce<T>>
    implements ResultCallback<T> {

  public final ResultCallback<T> delegate = new ResultEmitter<>(this);
  /** The delegate, under the name the purchase callbacks publish by. */
  public final ResultCallback<T> purchasesState = delegate;

  /** This holder under the name the consent tasks report into; each call may come from any thread. */
  public final ResultMutableLiveData<T> resource = this;

  public void setError(final Throwable t) {
    onError(t);
  }

  public void notifyError(final Throwable t) {
    onError(t);
  }

  public void setLoaded(final T value) {
    onSuccess(value);
  }

  @Override
  public void onError(final Throwable t) {
    delegate.onError(t);
  }

  @Override
  public void onSuccess(final T value) {
    delegate.onSuccess(value);
  }

  @Override
  public void onResult(final Task<T> async) {
    delegate.onResult(async);
  }

  @Override
  public void postSuccess(final T value) {
    delegate.postSuccess(value);
  }

  @Override
  public void postError(final Throwable t) {
    delegate.postError(t);
  }

  @Override
  public void postLoading() {
    delegate.postLoading();
  }
}
