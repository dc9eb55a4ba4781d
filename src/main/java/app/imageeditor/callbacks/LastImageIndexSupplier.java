/*
 * Supplies the index of the list's last element as a boxed Integer, computed each time get is
 * called; an empty list gives -1.
 */
package app.imageeditor.callbacks;

import java.util.function.Supplier;

import java.util.List;

public final class LastImageIndexSupplier implements Supplier {

  public final List images;

  public LastImageIndexSupplier(List images) {
    this.images = images;
  }

  @Override
  public final Object get() {
    return images.size() - 1;
  }
}
