package e.a.a.c.data.livedata;

import c.s.s;

import app.result.Lce;

import d.f_2;

/**
 * Mutable live data whose updates go through ResultCallback to a ResultEmitter.
 */
public class ResultMutableLiveData<T> extends s<Lce<T>>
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
  public void onResult(final f_2<T> async) {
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
