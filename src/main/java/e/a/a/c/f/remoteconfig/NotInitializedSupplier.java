/*
 * Shared supplier for Optional.orElseThrow that creates, without throwing, a new
 * IllegalStateException asking for setup through the application initializer.
 */
package e.a.a.c.f.remoteconfig;

import java.util.function.Supplier;

public final class NotInitializedSupplier implements Supplier {

  public static final NotInitializedSupplier instance = new NotInitializedSupplier();

  @Override
  public final Object get() {
    return new IllegalStateException("Initialize this class using application initializer.");
  }
}
