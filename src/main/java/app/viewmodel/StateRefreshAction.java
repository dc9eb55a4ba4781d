package app.viewmodel;

import d.d_2;
import d.f_2;

public final class StateRefreshAction implements d_2 {

  public final ValidatedLiveData state;

  public StateRefreshAction(ValidatedLiveData state2) {
    this.state = state2;
  }

  /**
   * Hands the state to q only when it reports isValid; otherwise nothing happens.
   */
  @Override
  public final Object a(f_2 task) {
    ValidatedLiveData state2 = state;
    if (state2.state.isValid()) {
      state2.q(state2.state);
    }
    return null;
  }
}
