/*
 * Observer that ValidatedLiveData attaches to each source. Every change schedules a DataUpdateTask
 * on the state's executor, chained to a StateRefreshAction that publishes the merged state.
 */
package app.viewmodel;

import app.thread.task.CallableTask;

import androidx.lifecycle.Observer;

import java.util.function.BiConsumer;

public final class SourceObserver implements Observer {

  public final ValidatedLiveData state;
  public final BiConsumer merger;

  public SourceObserver(ValidatedLiveData state, BiConsumer merger) {
    this.state = state;
    this.merger = merger;
  }

  @Override
  public final void onChanged(Object v) {
    ValidatedLiveData state = this.state;
    BiConsumer merger = this.merger;
    CallableTask.ofExecutor(state.executor, new DataUpdateTask(state, merger, v))
        .thenOptional(new StateRefreshAction(state));
  }
}
