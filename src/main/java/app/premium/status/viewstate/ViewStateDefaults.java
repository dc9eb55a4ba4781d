/*
 * Shared constant answers for StatusViewState methods. Implementations delegate here to return
 * empty texts, no action, no SKU, false flags or the premium icon. Every method ignores its view
 * state argument, and premiumIcon and emptyDescription also ignore the Context.
 */
package app.premium.status.viewstate;

import android.content.Context;

import app.cache.image.ImageSource;
import app.cache.image.ResourceImageSource;
import app.cache.text.TextSource;
import app.model.item.ProductInfo;

import com.tools.screenshot.R;

import java.util.Optional;

/* Shared default implementations for StatusViewState. */
public final class ViewStateDefaults {
    public static Optional<StatusAction> noAction(StatusViewState viewState) {
        // Empty means the card requests no StatusAction.
        return Optional.empty();
    }

    public static TextSource emptyButtonText(StatusViewState viewState) {
        return TextSource.DEFAULT;
    }

    public static TextSource emptyDescription(StatusViewState viewState, Context context) {
        return TextSource.DEFAULT;
    }

    public static TextSource emptySubtitle(StatusViewState viewState) {
        return TextSource.DEFAULT;
    }

    public static ImageSource premiumIcon(StatusViewState viewState, Context context) {
        // A new untinted premium drawable source is made on each call.
        return new ResourceImageSource(R.drawable.ic_premium_24dp);
    }

    public static boolean notInteractive(StatusViewState viewState) {
        return false;
    }

    public static boolean notPurchasable(StatusViewState viewState) {
        return false;
    }

    public static boolean notLoading(StatusViewState viewState) {
        return false;
    }

    public static boolean notClickable(StatusViewState viewState) {
        return false;
    }

    public static ProductInfo noSku(StatusViewState viewState) {
        // Null SKU; callers of getSku must handle it.
        return null;
    }
}
