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
