/*
 * Restricts the share intent to the tapped app by setting its package to the row's key.
 */
package app.ralvotor;

import android.content.Intent;

import java.util.function.Function;

public final class SetPackageFunction implements Function<Intent, Intent> {

  public final ItemSelectedEvent event;

  public SetPackageFunction(ItemSelectedEvent event) {
    this.event = event;
  }

  @Override
  public Intent apply(Intent intent) {
    // Assumes the selected item is an app row; other item types throw ClassCastException.
    AppItemAdapterItem item = (AppItemAdapterItem) this.event.item;
    return intent.setPackage(item.itemKey);
  }
}
