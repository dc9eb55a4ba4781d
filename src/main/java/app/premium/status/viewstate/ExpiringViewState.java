/*
 * Builds the card for a premium user whose premium time is running out. The title puts the
 * remaining duration, formatted by DurationFormatter, into the premium_status_expiring_in string.
 * The description says the user is premium. The card has the premium icon, is clickable, and has
 * no action, button text, progress, purchase option or SKU.
 */
package app.premium.status.viewstate;

import android.content.Context;

import app.cache.image.ImageSource;
import app.cache.text.StringResourceTextSource;
import app.cache.text.StringTextSource;
import app.cache.text.TextSource;
import app.model.item.ProductInfo;

import com.tools.screenshot.R;

import app.home.DurationFormatter;

import java.time.Duration;
import java.util.Optional;

public class ExpiringViewState implements StatusViewState {
    /**
     * Remaining premium time, read when the title is built; toMillis is handed to
     * DurationFormatter.
     */
    public final Duration duration;

    public ExpiringViewState(Duration duration) {
        this.duration = duration;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean hasPurchaseOption() {
        return false;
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
        // Formats the string eagerly with the context, so the title holds the duration as it was
        // when this ran.
        return new StringTextSource(context.getString(R.string.premium_status_expiring_in, DurationFormatter.format(this.duration.toMillis())));
    }

    @Override
    public TextSource getSubtitle() {
        // Returns TextSource.DEFAULT directly, the same value ViewStateDefaults.emptySubtitle
        // gives.
        return TextSource.DEFAULT;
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
        return false;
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
