/*
 * Contract for one premium status card. Each implementation gives the icon, texts, SKU, optional
 * action and display flags. Texts and icons are sources resolved later, some using the given
 * Context.
 */
package app.premium.status.viewstate;

import android.content.Context;

import app.cache.image.ImageSource;
import app.cache.text.TextSource;
import app.model.item.ProductInfo;

import java.util.Optional;

public interface StatusViewState {
  Optional<StatusAction> getAction();

  ImageSource getIcon(Context context);

  /**
   * May be null; only DiscountViewState returns a SKU.
   */
  ProductInfo getSku();

  TextSource getTitle2(Context context);

  TextSource getSubtitle();

  TextSource getDescription(Context context);

  TextSource getButtonText();

  boolean showsCard();

  boolean showsProgress();

  boolean hasPurchaseOption();

  boolean isClickable();

  boolean isInteractive();
}
