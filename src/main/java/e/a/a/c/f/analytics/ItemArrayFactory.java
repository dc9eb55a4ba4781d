/*
 * Shared stateless factory that, given a size, creates an empty Parcelable array for
 * buildItemArray's stream collection.
 */
package e.a.a.c.f.analytics;

import android.os.Parcelable;

import java.util.function.IntFunction;

public final class ItemArrayFactory implements IntFunction {

  public static final ItemArrayFactory instance = new ItemArrayFactory();

  @Override
  public final Object apply(final int size) {
    return new Parcelable[size];
  }
}
