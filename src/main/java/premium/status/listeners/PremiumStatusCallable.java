package premium.status.listeners;

import app.premium.status.viewstate.DiscountViewState;
import app.premium.status.viewstate.ExpiringViewState;
import app.premium.status.viewstate.PremiumStatusViewStateData;
import app.premium.status.viewstate.StatusViewState;
import app.result.Lce;

import c.d0.f_2;

import java.util.Optional;

import java.util.concurrent.Callable;

import premium.billing.PurchasableSku;

/**
 * Maps a snapshot of premium status data to the view state to show; always returns a loaded
 * result.
 */
public final class PremiumStatusCallable implements Callable<Lce<StatusViewState>> {

    public final PremiumStatusViewStateData state;

    public PremiumStatusCallable(PremiumStatusViewStateData state) {
        this.state = state;
    }

    @Override
    public Lce<StatusViewState> call() {
        StatusViewState updatedState;
        // Whatever f_2.B reports on the trial duration takes priority over every other billing
        // branch.
        if (f_2.B(state.trialDuration)) {
            // With an active trial, only loaded billing data showing a paying user yields the
            // premium state; loading or failed billing still shows the expiring trial.
            updatedState = state.billingData.status == Lce.LoadStatus.LOADED ?
                    (state.billingData.data.freeUser ?
                            new ExpiringViewState(state.trialDuration) : PremiumStatusViewStateData.PREMIUM_STATE) :
                    new ExpiringViewState(state.trialDuration);

        } else if (state.billingData.status == Lce.LoadStatus.LOADED) {
            // A loaded free user gets a discount offer, or, with no purchasable product, a
            // connection state.
            updatedState = state.billingData.data.freeUser ?
                    // First try to show discount state
                    PremiumStatusCallable.discountOrConnectionState(state) :

                    // ... otherwise the user already has premium
                    PremiumStatusViewStateData.PREMIUM_STATE;
        } else {
            // Billing data not loaded: show error or offline state
            updatedState = PremiumStatusCallable.connectionState(state);
        }

        return Lce.loaded(updatedState);
    }

    /**
     * Returns a discount state if a purchasable product was fetched, otherwise a state depending
     * on the connectivity of the device.
     *
     * @param state PremiumStatusViewStateData the state to process
     * @return StatusViewState the next state to set
     */
    private static StatusViewState discountOrConnectionState(PremiumStatusViewStateData state) {
        Optional<PurchasableSku> product = Optional.ofNullable(state.billingData.data.purchasableSku);
        return product.isPresent() ?
                new DiscountViewState(product.get(), state.adsLoadable) :
                PremiumStatusCallable.connectionState(state);
    }

    /**
     * Returns either an error or offline state, depending on the connectivity of the device.
     *
     * @param state PremiumStatusViewStateData the state to process
     * @return StatusViewState the next state to set
     */
    private static StatusViewState connectionState(PremiumStatusViewStateData state) {
        // Billing failed while online reads as an error; offline reads as the offline state.
        return state.isConnectedToInternet ?
                PremiumStatusViewStateData.ERROR_STATE : PremiumStatusViewStateData.OFFLINE_STATE;
    }
}
