/*
 * Starts the purchase flow from the fragment's activity for the SKU of the status view state
 * captured at construction. ViewStateBinder creates a new listener on every bind, so the SKU
 * follows the latest state.
 */
package premium.status.listeners;

import android.view.View;

import app.premium.status.viewstate.StatusViewState;

import com.tools.screenshot.premium.ui.PremiumStatusFragment;

public final class BuyClickListener implements View.OnClickListener {

    public final PremiumStatusFragment fragment;
    public final StatusViewState status;

    public BuyClickListener(PremiumStatusFragment fragment, StatusViewState status) {
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        this.fragment.viewModel.launchPurchaseFlow(this.status.getSku(), this.fragment.requireActivity());
    }
}
