/*
 * Click listener for the secondary button. It does nothing when the action is empty and otherwise
 * hands the action to PremiumActionConsumer. The action is fixed when the listener is created.
 */
package premium.status.listeners;

import android.view.View;

import app.premium.status.viewstate.StatusAction;

import com.tools.screenshot.premium.ui.PremiumStatusFragment;

import java.util.Optional;

public final class OptionalAdClickListener implements View.OnClickListener {

    public final PremiumStatusFragment fragment;
    public final Optional<StatusAction> ad;

    public OptionalAdClickListener(PremiumStatusFragment fragment, Optional<StatusAction> ad) {
        this.fragment = fragment;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        this.ad.ifPresent(new PremiumActionConsumer(this.fragment));
    }
}
