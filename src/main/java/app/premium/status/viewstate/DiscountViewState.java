/*
 * Builds the premium status card for an offer with a discounted price. The card shows the premium
 * icon, a fixed title and the active SKU's title as subtitle. Its description strikes through the
 * base price beside the discounted one and adds a percent off. It has no action or button text, is
 * clickable but not interactive, and shows progress exactly when isDiscounted was true at
 * construction.
 */
package app.premium.status.viewstate;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;

import app.cache.image.ImageSource;
import app.cache.text.SpannableTextSource;
import app.cache.text.StringResourceTextSource;
import app.cache.text.StringTextSource;
import app.cache.text.TextSource;
import app.model.item.ProductInfo;

import com.tools.screenshot.R;

import timber.log.Timber;

import premium.billing.DiscountRequiredError;
import premium.billing.PurchasableSku;

import java.util.Optional;

public class DiscountViewState implements StatusViewState {
    /**
     * Holds the base, discounted and active SKUs; the subtitle, description and getSku read it
     * again on every call instead of caching.
     */
    public final PurchasableSku skuOffer;

    public final boolean isDiscounted;

    public DiscountViewState(PurchasableSku purchasableSku, boolean isDiscounted) {
        this.skuOffer = purchasableSku;
        this.isDiscounted = isDiscounted;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean hasPurchaseOption() {
        return true;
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
        return new StringResourceTextSource(R.string.remove_ads_permanently);
    }

    @Override
    public TextSource getSubtitle() {
        // A null title becomes an empty string and so an empty subtitle.
        String str = Optional.ofNullable(this.skuOffer.getActiveSku().getTitle()).orElse("");
        String str2 = str;
        // Cut the title off at the first '(' (the appended app name)
        int indexOf = str2.indexOf(40);
        // Example: "Remove ads (App)" becomes "Remove ads". A title with no '(' is returned as it
        // was, untrimmed, and the log reports the untouched title.
        if (indexOf != -1) {
            try {
                str2 = str2.substring(0, indexOf).trim();
            } catch (Throwable th) {
                Timber.e(th, "Removing appName failed for sku=%s", str);
            }
        }
        return new StringTextSource(str2);
    }

    @Override
    public TextSource getDescription(Context context) {
        PurchasableSku purchasableSku;
        PurchasableSku purchasableSku2;
        PurchasableSku purchasableSku3;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        purchasableSku = this.skuOffer;
        // Flag 0 binds the strikethrough to the base price text just appended, not to the
        // separators that follow.
        spannableStringBuilder.append(purchasableSku.formatPrice(purchasableSku.baseSku), new StrikethroughSpan(), 0);
        spannableStringBuilder.append("  ");
        purchasableSku2 = this.skuOffer;
        spannableStringBuilder.append(purchasableSku2.formatPrice(purchasableSku2.discountedSku));
        spannableStringBuilder.append("  ");
        spannableStringBuilder.append("(");
        Object[] objArr = new Object[1];
        purchasableSku3 = this.skuOffer;
        // Difference of the getTimestamp values of the base and discounted SKUs. A null
        // discountedSku makes orElseThrow throw what DiscountRequiredError.INSTANCE supplies.
        double timestamp = purchasableSku3.baseSku.getTimestamp() - ((ProductInfo) Optional.ofNullable(purchasableSku3.discountedSku).orElseThrow(DiscountRequiredError.INSTANCE)).getTimestamp();
        double timestamp2 = this.skuOffer.baseSku.getTimestamp();
        // Percent off against the base value, rounded to a whole number: base 200 and discounted
        // 150 give 50 * 100 / 200 = 25.
        objArr[0] = Long.valueOf(Math.round((timestamp * 100.0d) / timestamp2));
        spannableStringBuilder.append(context.getString(R.string.percent_off, objArr));
        spannableStringBuilder.append(")");
        return new SpannableTextSource(spannableStringBuilder);
    }

    @Override
    public TextSource getButtonText() {
        return ViewStateDefaults.emptyButtonText(this);
    }

    @Override
    public boolean showsProgress() {
        return this.isDiscounted;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public ProductInfo getSku() {
        return this.skuOffer.getActiveSku();
    }
}
