/*
 * Builds the card shown when loading the premium status failed for an unknown reason. The card has
 * an error-tinted icon, an error message title and a try-again button. Its action is
 * LOAD_VIEW_STATE, so acting on it asks for the view state to be loaded again. It has no subtitle,
 * description, progress, purchase option or SKU, and is neither clickable nor interactive.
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

public class ErrorViewState implements StatusViewState {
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
        return Optional.of(StatusAction.LOAD_VIEW_STATE);
    }

    @Override
    public boolean showsCard() {
        return true;
    }

    @Override
    public ImageSource getIcon(Context context) {
        // Resolves the error color from the given context on each call, so it follows the current
        // theme's resources.
        int color = ContextCompat.getColor(context, R.color.colorError);
        return new TintedImageSource(new ResourceImageSource(R.drawable.ic_baseline_error_24), color);
    }

    @Override
    public TextSource getTitle2(Context context) {
        return new StringResourceTextSource(R.string.unknown_error_message);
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
        // Button text pairs with the LOAD_VIEW_STATE action from getAction.
        return new StringResourceTextSource(R.string.try_again);
    }

    @Override
    public boolean showsProgress() {
        return ViewStateDefaults.notLoading(this);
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
