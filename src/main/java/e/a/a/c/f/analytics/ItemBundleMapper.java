/*
 * Stream mapping function that casts each element to ItemInfo and turns it into a Bundle through
 * the held builder's itemInfoToBundle.
 */
package e.a.a.c.f.analytics;

import app.shop.model.ItemInfo;

import java.util.function.Function;

public final class ItemBundleMapper implements Function {

  public final ItemsBuilder builder;

  public ItemBundleMapper(final ItemsBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final Object apply(final Object itemInfo) {
    return this.builder.itemInfoToBundle((ItemInfo) itemInfo);
  }
}
