package e.a.a.c.data.livedata;

import c.s.s;

import app.result.Lce;

import d.f_2;

import java.util.Optional;

/**
 * Turns callbacks into Lce states on the given live data.
 */
public class ResultEmitter<T> implements ResultCallback<T> {

  public final s<Lce<T>> liveData;
  /**
   * One shared loading state is reused for every postLoading call.
   */
  public final Lce<T> loading = new Lce<>(Lce.Status.LOADING, null, null);

  public ResultEmitter(final s<Lce<T>> liveData) {
    super();
    this.liveData = liveData;
  }

  @Override
  public void onError(final Throwable t) {
    this.liveData.r(Lce.failed(t));
  }

  @Override
  public void onSuccess(final T value) {
    this.liveData.r(Lce.loaded(value));
  }

  /**
   * An error is posted before a value; when both are present, both get posted.
   */
  @Override
  public void onResult(final f_2<T> result) {
    final Optional error = Optional.ofNullable(result.e());
    error.ifPresent((e) -> this.postError((Throwable) e));
    final Optional value = Optional.ofNullable(result.f());
    value.ifPresent(new PostValueConsumer(this));
  }

  @Override
  public void postSuccess(final T value) {
    this.liveData.q(Lce.loaded(value));
  }

  @Override
  public void postError(final Throwable t) {
    this.liveData.q(Lce.failed(t));
  }

  @Override
  public void postLoading() {
    this.liveData.q(this.loading);
  }
}
