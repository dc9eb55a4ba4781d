package e.a.a.c.data.livedata;

import c.s.l_2;
import c.s.s;
import c.s.t;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that hands each posted value to one observer only once. Values set directly skip the
 * delivered flag and are dropped.
 */
public class SingleEventLiveData<T> extends s<T> {

  public final AtomicBoolean delivered = new AtomicBoolean(false);
  public Class<?> ownerClass = null;

  @Override
  public void l(final l_2 owner, final t<? super T> observer) {
    // Every observer shares one delivered flag, so whichever observer sees it first takes the
    // value.
    if (this.k()) {
      n.a.a_2.d.i("Multiple observers registered but only one will be notified of changes.");
    }

    // When ownerClass is set, observers from any other owner class are silently ignored.
    if ((Boolean) Optional.ofNullable(this.ownerClass).map(new OwnerClassPredicate(owner))
        .orElse(true)) {
      super.l(owner, new OneShotObserver(this, observer));
    }

  }

  @Override
  public void q(final T value) {
    // The flag is set before posting so the observer sees it when the value arrives.
    this.delivered.set(true);
    super.q(value);
  }
}
