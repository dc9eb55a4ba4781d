/*
 * Pushes one non-null status view state onto the premium status layout: icon, description, card,
 * title, purchase button, progress bar and the optional secondary button. ViewStateObserver passes
 * the whole Lce to the constructor and that Lce's data as the argument, so status and
 * viewState.data are the same object. Every view is reached through the fragment's binding, cast
 * to PremiumStatusBinding each time.
 */
package premium.status.listeners;

import android.view.View;

import app.databinding.PremiumStatusBinding;
import app.premium.status.viewstate.StatusAction;
import app.premium.status.viewstate.StatusViewState;
import app.result.Lce;
import app.util.GlHelper;

import com.tools.screenshot.premium.ui.PremiumStatusFragment;

import java.util.Optional;
import java.util.function.Consumer;

public final class ViewStateBinder implements Consumer<StatusViewState> {

    public final PremiumStatusFragment fragment;
    public final Lce<StatusViewState> viewState;

    public ViewStateBinder(PremiumStatusFragment fragment, Lce<StatusViewState> viewState) {
        this.fragment = fragment;
        this.viewState = viewState;
    }

    @Override
    public void accept(StatusViewState status) {
        // The icon and texts are resolved with requireContext, which throws if the fragment is
        // detached, so binding has to happen while the fragment is attached.
        status.getIcon(this.fragment.requireContext()).applyTo(((PremiumStatusBinding) this.fragment.getBinding()).icon);
        GlHelper.setVisible(((PremiumStatusBinding) this.fragment.getBinding()).descriptionView,
                this.viewState.data.isInteractive());
        this.viewState.data.getDescription(this.fragment.requireContext()).applyTo(
                ((PremiumStatusBinding) this.fragment.getBinding()).descriptionView);

        // Show card
        GlHelper.setVisible(((PremiumStatusBinding) this.fragment.getBinding()).card,
                this.viewState.data.isClickable());
        GlHelper.setVisible(((PremiumStatusBinding) this.fragment.getBinding()).titleView,
                this.viewState.data.showsCard());
        this.viewState.data.getTitle2(this.fragment.requireContext()).applyTo(
                ((PremiumStatusBinding) this.fragment.getBinding()).titleView);

        // Update purchase button
        GlHelper.setVisible(((PremiumStatusBinding) this.fragment.getBinding()).purchaseButton,
                this.viewState.data.hasPurchaseOption());
        this.viewState.data.getSubtitle().applyTo(
                ((PremiumStatusBinding) this.fragment.getBinding()).purchaseButton);

        // Update click listener
        ((PremiumStatusBinding) this.fragment.getBinding()).purchaseButton.setOnClickListener(new BuyClickListener(this.fragment, status));

        // Update progress view while ad is not visible
        if (((PremiumStatusBinding) this.fragment.getBinding()).adLayout.getVisibility() != View.VISIBLE) {
            // A progress bar that was shown before the ad layout became visible keeps its
            // visibility until a later bind finds the ad layout hidden.
            GlHelper.setVisible(((PremiumStatusBinding) this.fragment.getBinding()).progressBar, this.viewState.data.showsProgress());
        }

        // Update the secondary action button
        Optional<StatusAction> action = status.getAction();
        // When the binding's secondaryButton is null, no secondary action, visibility or text is
        // applied.
        Optional.ofNullable(((PremiumStatusBinding) this.fragment.getBinding()).secondaryButton).ifPresent(new AdButtonBinder(this.fragment, action, status));
    }
}
