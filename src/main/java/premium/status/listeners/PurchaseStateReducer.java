/*
 * Reducer, shared as a stateless INSTANCE, that folds a purchases-and-SKU Lce into the view
 * state's billingData. PremiumStatusCallable later reads billingData to choose the shown status.
 * Each handled status replaces billingData, and the outcome is logged.
 */
package premium.status.listeners;

import app.premium.status.viewstate.PremiumStatusViewStateData;
import app.result.Lce;

import java.util.function.BiConsumer;

import premium.billing.PurchasableSku;
import premium.billing.PurchasesState;
import premium.billing.SkuConstants;

public final class PurchaseStateReducer implements BiConsumer<Lce<PurchasesState>, PremiumStatusViewStateData> {

    public static final PurchaseStateReducer INSTANCE = new PurchaseStateReducer();

    @Override
    public void accept(Lce<PurchasesState> purchasesSkusLce,
                       PremiumStatusViewStateData state) {
        // data is dereferenced only in the LOADED branch, so LOADING and FAILED results need no
        // data.
        PurchasesState purchasesSkus = purchasesSkusLce.data;

        switch (purchasesSkusLce.status) {
            case LOADING:
                state.billingData = PremiumStatusViewStateData.LOADING_STATE;
                break;

            case LOADED:
                // Even after purchases have arrived, a SKU lookup that is still LOADING keeps
                // billingData in the loading state, so no status is chosen from partial data.
                boolean productPurchased = purchasesSkus.skuResult.status == Lce.LoadStatus.LOADING;
                if (productPurchased) {
                    state.billingData = PremiumStatusViewStateData.LOADING_STATE;
                } else {
                    // freeUser is true when the purchases hold no premium purchase. A null
                    // skuDetails later makes PremiumStatusCallable show an error or offline state
                    // instead of a discount.
                    boolean freeUser = SkuConstants.hasNoPremium(purchasesSkus.purchases);
                    PurchasableSku skuDetails = purchasesSkus.skuResult.data;
                    state.billingData = Lce.loaded(
                            new PremiumStatusViewStateData.BillingData(
                                    freeUser,
                                    skuDetails,
                                    null));
                }
                break;

            case FAILED:
                state.billingData = Lce.failed(purchasesSkusLce.error);
                break;
        }

        timber.log.Timber.d("purchasesSkusLce=%s billingDataLce=%s", purchasesSkusLce,
                state.billingData);
    }
}
