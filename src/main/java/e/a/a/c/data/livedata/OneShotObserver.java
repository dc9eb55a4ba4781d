package e.a.a.c.data.livedata;

import c.s.t;

/**
 * Wraps the real observer so that each posted value reaches it at most once.
 */
public final class OneShotObserver implements t {

  public final SingleEventLiveData liveData;
  public final t actualObserver;

  public OneShotObserver(final SingleEventLiveData liveData, final t actualObserver) {
    super();
    this.liveData = liveData;
    this.actualObserver = actualObserver;
  }

  @Override
  public final void a(final Object value) {
    // Only forwards a value that has been posted and not yet delivered
    if (this.liveData.delivered.compareAndSet(true, false)) {
      this.actualObserver.a(value);
    }
  }
}
