/*
 * Pairs the purchase list with the outcome of loading the premium sku, so one value carries both
 * to observers.
 */
package premium.billing;

import app.result.Lce;
import app.view.activity.ItemInfo;

import java.util.List;

public class PurchasesState {

    public final List<ItemInfo> purchases;

    /**
     * Failed with "Paid user!" for premium users or with a load error; loaded otherwise.
     */
    public final Lce<PurchasableSku> skuResult;

    public PurchasesState(List<ItemInfo> purchases, Lce<PurchasableSku> skuResult) {
        this.purchases = purchases;
        this.skuResult = skuResult;
    }

    @Override
    public String toString() {
        return new StringBuilder("InAppPurchasesSkus{")
                .append("purchases=").append(purchases)
                .append(", skuLce=").append(skuResult)
                .append('}')
                .toString();
    }
}
