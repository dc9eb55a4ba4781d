/*
 * Matches a product whose id equals the given sku id, ignoring case; SkuRepository.findSku filters
 * with it.
 */
package premium.billing;

import app.model.item.ProductInfo;

import java.util.function.Predicate;

public final class SkuIdMatcher implements Predicate<ProductInfo> {

    public final String skuId;

    public SkuIdMatcher(String skuId) {
        this.skuId = skuId;
    }

    @Override
    public boolean test(ProductInfo skuDetails) {
        return skuDetails.getId().equalsIgnoreCase(skuId);
    }
}
