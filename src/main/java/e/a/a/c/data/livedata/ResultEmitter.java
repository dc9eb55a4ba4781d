/*
 * Publishes results as Lce values into the wrapped MutableLiveData. onError and onSuccess use
 * postValue, so they work from any thread and reach observers later on the main thread;
 * postSuccess, postError and postLoading use setValue, so they must run on the main thread and
 * deliver at once. postLoading reuses the one loading instance held in the loading field.
 */
package e.a.a.c.data.livedata;

import androidx.lifecycle.MutableLiveData;

import app.result.Lce;

import bolts.Task;

import java.util.Optional;

public class ResultEmitter<T> implements ResultCallback<T> {

  public final MutableLiveData<Lce<T>> liveData;
  public final Lce<T> loading = new Lce<>(Lce.LoadStatus.LOADING, null, null);

  public ResultEmitter(final MutableLiveData<Lce<T>> liveData) {
    super();
    this.liveData = liveData;
  }

  @Override
  public void onError(final Throwable t) {
    this.liveData.postValue(Lce.failed(t));
  }

  @Override
  public void onSuccess(final T value) {
    this.liveData.postValue(Lce.loaded(value));
  }

  @Override
  public void onResult(final Task<T> result) {
    // Both paths go through setValue, so this must run on the main thread; a task with both an
    // error and a result sets both, the loaded value last, and one with neither publishes nothing.
    final Optional error = Optional.ofNullable(result.getError());
    error.ifPresent((e) -> this.postError((Throwable) e));
    final Optional value = Optional.ofNullable(result.getResult());
    value.ifPresent(new PostValueConsumer(this));
  }

  @Override
  public void postSuccess(final T value) {
    this.liveData.setValue(Lce.loaded(value));
  }

  @Override
  public void postError(final Throwable t) {
    this.liveData.setValue(Lce.failed(t));
  }

  @Override
  public void postLoading() {
    this.liveData.setValue(this.loading);
  }
}
