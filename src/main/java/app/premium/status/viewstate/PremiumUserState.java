/*
 * Builds the card for a user who already has premium. The card shows the premium icon, the
 * remove-ads-permanently title and a you-are-premium description. It is clickable and interactive
 * but offers no purchase. It has no action, subtitle, button text, progress or SKU.
 */
package app.premium.status.viewstate;

import android.content.Context;

import app.cache.image.ImageSource;
import app.cache.text.StringResourceTextSource;
import app.cache.text.TextSource;
import app.model.item.ProductInfo;

import com.tools.screenshot.R;

import java.util.Optional;

public class PremiumUserState implements StatusViewState {
    @Override
    public boolean isInteractive() {
        // The only view state here whose isInteractive returns true.
        return true;
    }

    @Override
    public boolean hasPurchaseOption() {
        // Always false, so a premium user never sees a purchase option.
        return ViewStateDefaults.notPurchasable(this);
    }

    @Override
    public Optional<StatusAction> getAction() {
        return ViewStateDefaults.noAction(this);
    }

    @Override
    public boolean showsCard() {
        return true;
    }

    @Override
    public ImageSource getIcon(Context context) {
        return ViewStateDefaults.premiumIcon(this, context);
    }

    @Override
    public TextSource getTitle2(Context context) {
        // Same title resource as DiscountViewState, told apart by description and
        // hasPurchaseOption.
        return new StringResourceTextSource(R.string.remove_ads_permanently);
    }

    @Override
    public TextSource getSubtitle() {
        return ViewStateDefaults.emptySubtitle(this);
    }

    @Override
    public TextSource getDescription(Context context) {
        return new StringResourceTextSource(R.string.you_are_premium_user);
    }

    @Override
    public TextSource getButtonText() {
        return ViewStateDefaults.emptyButtonText(this);
    }

    @Override
    public boolean showsProgress() {
        return ViewStateDefaults.notLoading(this);
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public ProductInfo getSku() {
        return ViewStateDefaults.noSku(this);
    }
}
