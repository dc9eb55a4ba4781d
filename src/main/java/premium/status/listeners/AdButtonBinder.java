/*
 * Configures the secondary action button from a status view state. It shows the button only when
 * an action exists, routes clicks through OptionalAdClickListener, and applies the state's button
 * text.
 */
package premium.status.listeners;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.tools.screenshot.premium.ui.PremiumStatusFragment;

import app.premium.status.viewstate.StatusAction;
import app.premium.status.viewstate.StatusViewState;

import java.util.Optional;
import java.util.function.Consumer;

public final class AdButtonBinder implements Consumer<MaterialButton> {

    public final PremiumStatusFragment fragment;
    public final Optional<StatusAction> ad;
    public final StatusViewState status;

    public AdButtonBinder(PremiumStatusFragment fragment, Optional<StatusAction> ad, StatusViewState status) {
        this.fragment = fragment;
        this.ad = ad;
        this.status = status;
    }

    @Override
    public void accept(MaterialButton button) {
        // INVISIBLE, not GONE, keeps the button's layout space when there is no action, so
        // surrounding views do not shift.
        button.setVisibility(this.ad.isPresent() ? View.VISIBLE : View.INVISIBLE);
        button.setOnClickListener(new OptionalAdClickListener(this.fragment, this.ad));
        this.status.getButtonText().applyTo(button);
    }
}
