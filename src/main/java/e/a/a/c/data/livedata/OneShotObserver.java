package e.a.a.c.data.livedata;

import androidx.lifecycle.Observer;

/**
 * Wraps the real observer so that each posted value reaches it at most once.
 */
public final class OneShotObserver implements Observer {

  public final SingleEventLiveData liveData;
  public final Observer actualObserver;

  public OneShotObserver(final SingleEventLiveData liveData, final Observer actualObserver) {
    super();
    this.liveData = liveData;
    this.actualObserver = actualObserver;
  }

  @Override
  public final void onChanged(final Object value) {
    // Only forwards a value that has been posted and not yet delivered
    if (this.liveData.delivered.compareAndSet(true, false)) {
      this.actualObserver.onChanged(value);
    }
  }
}
