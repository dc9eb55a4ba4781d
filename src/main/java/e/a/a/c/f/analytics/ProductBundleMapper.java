/*
 * Stream mapping function that casts each element to PurchasableItem and converts it through the
 * builder's productInfoToBundle, which adds category, price and quantity.
 */
package e.a.a.c.f.analytics;

import app.shop.model.PurchasableItem;

import java.util.function.Function;

public final class ProductBundleMapper implements Function {

  public final ItemsBuilder builder;

  public ProductBundleMapper(final ItemsBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final Object apply(final Object item) {
    return this.builder.productInfoToBundle((PurchasableItem) item);
  }
}
