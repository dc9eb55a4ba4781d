/*
 * Finds the first product whose id matches, ignoring case, or empty. Also exposes the app config
 * that SkuDetailsLoader reads the discounted id from.
 */
package premium.billing;

import app.model.item.ProductInfo;
import app.cache.config.AppConfig;

import java.util.Optional;

import java.util.List;

public class SkuRepository {

    public final AppConfig billingService;

    public SkuRepository(AppConfig billingService) {
        this.billingService = billingService;
    }

    public final Optional<ProductInfo> findSku(List<ProductInfo> skuDetails, String skuId) {
        return skuDetails.stream().filter(new SkuIdMatcher(skuId)).findFirst();
    }

}
