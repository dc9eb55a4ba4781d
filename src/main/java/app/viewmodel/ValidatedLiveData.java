/*
 * MediatorLiveData that owns one mutable state object. A merger folds each source value into that
 * object on the executor, and the object is published only when it is valid.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;

import bolts.Task;

import java.util.function.BiConsumer;

import java.util.concurrent.Executor;

public class ValidatedLiveData<T extends Validatable> extends MediatorLiveData<T> {

  public final T state;
  public Executor executor;

  public ValidatedLiveData(T state) {
    // The executor defaults to the Bolts background executor; it is public and can be replaced.
    this.executor = Task.BACKGROUND_EXECUTOR;
    this.state = state;
  }

  public <S> void observeAndMerge(LiveData<S> source, BiConsumer<S, T> merger) {
    addSource(source, new SourceObserver(this, merger));
  }
}
