/*
 * Tests whether a given Class equals the runtime class of the held lifecycle owner;
 * SingleEventLiveData.observe uses it to decide whether to register.
 */
package e.a.a.c.data.livedata;

import androidx.lifecycle.LifecycleOwner;

import java.util.function.Function;

public final class OwnerClassPredicate implements Function {

  public final LifecycleOwner owner;

  public OwnerClassPredicate(final LifecycleOwner owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final Object apply(final Object matches) {
    return this.owner.getClass().equals((Class) matches);
  }
}
