/*
 * Shared stateless factory that creates an empty Parcelable array of the given size for
 * buildProductArray's stream collection.
 */
package e.a.a.c.f.analytics;

import android.os.Parcelable;

import java.util.function.IntFunction;

public final class ProductArrayFactory implements IntFunction {

  public static final ProductArrayFactory instance = new ProductArrayFactory();

  @Override
  public final Object apply(final int size) {
    return new Parcelable[size];
  }
}
