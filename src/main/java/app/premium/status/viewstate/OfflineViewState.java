/*
 * Builds the card shown when the device has no internet connection. The card has a wifi-off icon
 * tinted with the primary color, an offline title and a connect-to-internet button. Its action is
 * OPEN_SETTINGS_TO_CONNECTED_TO_INTERNET, which pairs with that button. There is no subtitle,
 * description, progress, purchase option or SKU, and the card is neither clickable nor
 * interactive.
 */
package app.premium.status.viewstate;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.cache.image.ImageSource;
import app.cache.image.ResourceImageSource;
import app.cache.image.TintedImageSource;
import app.cache.text.StringResourceTextSource;
import app.cache.text.TextSource;
import app.model.item.ProductInfo;

import com.tools.screenshot.R;

import java.util.Optional;

public class OfflineViewState implements StatusViewState {
    @Override
    public boolean isInteractive() {
        return ViewStateDefaults.notInteractive(this);
    }

    @Override
    public boolean hasPurchaseOption() {
        return false;
    }

    @Override
    public Optional<StatusAction> getAction() {
        return Optional.of(StatusAction.OPEN_SETTINGS_TO_CONNECTED_TO_INTERNET);
    }

    @Override
    public boolean showsCard() {
        return true;
    }

    @Override
    public ImageSource getIcon(Context context) {
        // Color comes from the context at call time, so the tint follows the current resources.
        int color = ContextCompat.getColor(context, R.color.primary);
        return new TintedImageSource(new ResourceImageSource(R.drawable.ic_baseline_signal_wifi_off_24), color);
    }

    @Override
    public TextSource getTitle2(Context context) {
        return new StringResourceTextSource(R.string.device_offline);
    }

    @Override
    public TextSource getSubtitle() {
        return ViewStateDefaults.emptySubtitle(this);
    }

    @Override
    public TextSource getDescription(Context context) {
        return ViewStateDefaults.emptyDescription(this, context);
    }

    @Override
    public TextSource getButtonText() {
        return new StringResourceTextSource(R.string.connect_to_internet);
    }

    /**
     * Returns false directly, the same value ViewStateDefaults.notLoading gives.
     */
    @Override
    public boolean showsProgress() {
        return false;
    }

    @Override
    public boolean isClickable() {
        return ViewStateDefaults.notClickable(this);
    }

    @Override
    public ProductInfo getSku() {
        return ViewStateDefaults.noSku(this);
    }
}
