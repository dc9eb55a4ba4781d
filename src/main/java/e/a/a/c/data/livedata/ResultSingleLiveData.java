package e.a.a.c.data.livedata;

import app.result.Lce;

import bolts.Task;

/**
 * Single-event version: each posted result is delivered once.
 */
public class ResultSingleLiveData<T> extends SingleEventLiveData<Lce<T>> implements ResultCallback<T> {

  public final ResultCallback<T> delegate = new ResultEmitter<>(this);

  /** This holder under the names the overlay check marks loading and hands its result by. */
  public final ResultSingleLiveData<T> resultHandler = this;

  public final ResultSingleLiveData<T> state = this;

  public void loading() {
    postLoading();
  }

  /** Publishes a finished task's result, as onResult does. */
  public void handle(final Task<T> async) {
    onResult(async);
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
