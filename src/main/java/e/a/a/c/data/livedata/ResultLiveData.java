/*
 * A MediatorLiveData of Lce values that implements ResultCallback by forwarding each call to a
 * ResultEmitter built around itself, so every result, error or loading state lands in this same
 * LiveData.
 */
package e.a.a.c.data.livedata;

import androidx.lifecycle.MediatorLiveData;

import app.result.Lce;

import bolts.Task;

public class ResultLiveData<T> extends MediatorLiveData<Lce<T>> implements ResultCallback<T> {

  /**
   * Built during field initialization with this instance, so the emitter writes straight back into
   * this object.
   */
  public final ResultCallback<T> delegate = new ResultEmitter<>(this);
  /** The delegate, under the name the premium screen sets its state by. */
  public final ResultCallback<T> state = delegate;

  @Override
  public void onError(final Throwable t) {
    this.delegate.onError(t);
  }

  @Override
  public void onSuccess(final T value) {
    this.delegate.onSuccess(value);
  }

  @Override
  public void onResult(final Task<T> async) {
    this.delegate.onResult(async);
  }

  @Override
  public void postSuccess(final T value) {
    this.delegate.postSuccess(value);
  }

  @Override
  public void postError(final Throwable t) {
    this.delegate.postError(t);
  }

  @Override
  public void postLoading() {
    this.delegate.postLoading();
  }
}
