/*
 * Background step of ValidatedLiveData's merge: call applies the merger to the new source value
 * and the shared state object, logs the changed state, and returns null.
 */
package app.viewmodel;

import java.util.function.BiConsumer;

import timber.log.Timber;

import java.util.concurrent.Callable;

public final class DataUpdateTask implements Callable<Object> {

  public final ValidatedLiveData state;
  public final BiConsumer merger;
  public final Object value;

  public DataUpdateTask(ValidatedLiveData state, BiConsumer merger, Object v) {
    this.state = state;
    this.merger = merger;
    this.value = v;
  }

  @Override
  public final Object call() {
    merger.accept(value, state.state);
    Object[] vArr = {state.state};
    Timber.d("updated mergedData=%s", vArr);
    return null;
  }
}
