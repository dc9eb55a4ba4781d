/*
 * Callable that builds a PurchasableSku from loaded product details. The base product must have id
 * PREMIUM_SKU. The discounted product is the one whose id the app config gives.
 */
package premium.billing;

import app.model.item.ProductInfo;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsLoader implements Callable<PurchasableSku> {

    public final SkuLoadCallback loader;
    public final List<ProductInfo> skus;

    public SkuDetailsLoader(SkuLoadCallback loader, List<ProductInfo> skus) {
        this.loader = loader;
        this.skus = skus;
    }

    @Override
    public PurchasableSku call() {
        SkuRepository store = loader.service.store;
        Optional<ProductInfo> baseSku = store.findSku(skus, SkuConstants.PREMIUM_SKU);
        if (!baseSku.isPresent()) {
            // A missing base product ends the task with an exception, which PurchaseUpdateCallback
            // publishes as a failed sku result.
            throw new IllegalArgumentException(
                    com.google.common.base.Strings.lenientFormat("Must have sku=%s in list=%s", SkuConstants.PREMIUM_SKU, skus));
        }
        PurchasableSku result = new PurchasableSku(baseSku.get());
        // The configured id may match nothing, leaving discountedSku null so getActiveSku falls
        // back to the base.
        result.discountedSku = store
                .findSku(
                        skus,
                        store.billingService.getString("premium_upgrade_sku_v3")
                )
                .orElse(null);

        timber.log.Timber.d("skus=%s result=%s", skus, result);
        return result;
    }
}
