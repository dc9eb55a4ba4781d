/*
 * Matches an ItemInfo only when its name is in SkuConstants.PREMIUM_SKUS and it is both featured
 * and available; SkuConstants.hasPremium tests purchase lists with the shared instance.
 */
package premium.billing;

import app.view.activity.ItemInfo;

import java.util.function.Predicate;

public final class PremiumSkuFilter implements Predicate<ItemInfo> {

    public static final PremiumSkuFilter instance = new PremiumSkuFilter();

    @Override
    public boolean test(ItemInfo inAppPurchase) {
        return SkuConstants.PREMIUM_SKUS.contains(inAppPurchase.getName())
                && inAppPurchase.isFeatured()
                && inAppPurchase.isAvailable();
    }
}
