package app.viewmodel;

import androidx.lifecycle.LiveData;

import c.s.q;

import d.f_2;

import java.util.function.BiConsumer;

import java.util.concurrent.Executor;

/**
 * The single state instance is final for its whole life; merges mutate it rather than replace it.
 */
public class ValidatedLiveData<T extends Validatable> extends q<T> {

  public final T state;
  public Executor executor;

  public ValidatedLiveData(T state) {
    this.executor = f_2.a;
    this.state = state;
  }

  public <S> void observeAndMerge(LiveData<S> source, BiConsumer<S, T> merger) {
    s(source, new SourceObserver(this, merger));
  }
}
