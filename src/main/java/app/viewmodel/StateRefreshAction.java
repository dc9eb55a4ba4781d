/*
 * Continuation that runs after a merge task and republishes the shared state object through
 * setValue only when isValid returns true.
 */
package app.viewmodel;

import bolts.Continuation;
import bolts.Task;

public final class StateRefreshAction implements Continuation {

  public final ValidatedLiveData state;

  public StateRefreshAction(ValidatedLiveData state2) {
    this.state = state2;
  }

  @Override
  public final Object then(Task task) {
    ValidatedLiveData state2 = state;
    if (state2.state.isValid()) {
      state2.setValue(state2.state);
    }
    return null;
  }
}
