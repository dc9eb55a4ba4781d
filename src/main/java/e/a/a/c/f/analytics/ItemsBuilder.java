/*
 * Fills an analytics event's parameter bundle, kept by the AbstractBuilder base in params.bundle,
 * with price and item data. Items become Bundles: an ItemInfo gives item_id from its title and
 * item_name from its subtitle, while a PurchasableItem also gives category, price and quantity.
 * Lists are streamed through ItemBundleMapper or ProductBundleMapper and collected into Parcelable
 * arrays by the matching array factories.
 */
package e.a.a.c.f.analytics;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.AbstractBuilder;
import app.shop.model.ItemInfo;
import app.shop.model.Price;
import app.shop.model.PurchasableItem;


import java.util.List;

public class ItemsBuilder extends AbstractBuilder<ItemsBuilder> {

  /**
   * Stores currency and value together or not at all; a price with a null currency leaves the
   * bundle unchanged and is only logged as a warning.
   */
  final void put(final Price price) {
    if (price.currency != null) {
      this.params.bundle.putString("currency", price.currency);
      this.params.bundle.putDouble("value", price.value);
    } else {
      timber.log.Timber.w("Must specify currency with value and vice versa! price=%s", price);
    }
  }

  /**
   * Overwrites any earlier "items" array in the bundle.
   */
  final void putItemList(final List<ItemInfo> items) {
    this.params.bundle.putParcelableArray("items", this.buildItemArray(items));
  }

  Bundle itemInfoToBundle(final ItemInfo itemInfo) {
    Bundle bundle = new Bundle();
    bundle.putString("item_id", itemInfo.title);
    bundle.putString("item_name", itemInfo.subtitle);
    return bundle;
  }

  Bundle productInfoToBundle(final PurchasableItem itemInfo) {
    final Bundle bundle = new Bundle();
    bundle.putString("item_id", itemInfo.item.title);
    bundle.putString("item_name", itemInfo.item.subtitle);
    bundle.putString("item_category", itemInfo.category);
    bundle.putString("item_brand", null);
    bundle.putString("item_variant", null);
    bundle.putDouble("price", itemInfo.price);
    bundle.putLong("quantity", itemInfo.quantity);
    return bundle;
  }

  public final Parcelable[] buildProductArray(final List<PurchasableItem> items) {
    final Parcelable[] bundles = (Parcelable[]) items.stream()
        .map(new ProductBundleMapper(this))
        .toArray(ProductArrayFactory.instance);
    // An empty list still returns the empty array; it is only logged.
    if (bundles.length <= 0) {
      timber.log.Timber.w("buildBeginCheckoutEvent called without items. items=%s", items);
    }

    return bundles;
  }

  public final Parcelable[] buildItemArray(final List<ItemInfo> items) {
    return (Parcelable[]) items.stream().map(new ItemBundleMapper(this))
        .toArray(ItemArrayFactory.instance);
  }

  /** Same as buildProductArray. */
  public final Parcelable[] toParcelables(final List<PurchasableItem> items) {
    return buildProductArray(items);
  }

  public static class BuilderFactory implements Parameter {

    public static final BuilderFactory instance = new BuilderFactory();
  }
}
