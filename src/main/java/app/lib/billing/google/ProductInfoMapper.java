/*
 * One shared, stateless mapper. Each SkuDetails becomes a new PurchaseInfo that keeps a reference
 * to it, and every product getter reads that object.
 */
package app.lib.billing.google;

import java.util.function.Function;

import com.android.billingclient.api.SkuDetails;

import app.model.item.ProductInfo;

/**
 * Maps Play sku details to products.
 */
public final class ProductInfoMapper implements Function<SkuDetails, ProductInfo> {

    public static final ProductInfoMapper MAPPER = new ProductInfoMapper();

    @Override
    public ProductInfo apply(SkuDetails skuDetails) {
        return new PurchaseInfo(skuDetails);
    }
}
