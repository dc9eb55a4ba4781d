/*
 * Consumer that puts one ItemInfo into the builder's bundle as a one-element "items" array,
 * replacing any items array already stored there.
 */
package e.a.a.c.f.analytics;

import app.shop.model.ItemInfo;

import java.util.function.Consumer;

import java.util.Collections;

public final class ItemsArrayConsumer implements Consumer {

  public final ItemsBuilder builder;

  public ItemsArrayConsumer(final ItemsBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(final Object itemInfo) {
    this.builder.putItemList(Collections.singletonList((ItemInfo) itemInfo));
  }
}
