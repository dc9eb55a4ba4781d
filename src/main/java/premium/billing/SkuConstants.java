/*
 * Defines the sixteen sku ids that count as premium, built once in a static initializer. It
 * answers whether a purchase list holds one of them by running PremiumSkuFilter over the list.
 */
package premium.billing;

import app.view.activity.ItemInfo;


import java.util.HashSet;
import java.util.List;

public class SkuConstants {

    public static final List<String> PREMIUM_SKUS;

    /**
     * The sku id that must be present among the loaded sku details
     */
    public static final String PREMIUM_SKU = "premium_upgrade_499";

    static {

        final HashSet<String> premiumSkus = new HashSet<>();
        // Steps by 50 while below 450, giving eight ids ending in 99, 149, 199, 249, 299, 349, 399
        // and 449.
        for (int value = 99; value < 450; value = value + 50) {
            premiumSkus.add("com.tools.screenshot.premium.status." + value);
        }
        premiumSkus.add("com.tools.screenshot.remove.ads.recorder");
        premiumSkus.add("com.tools.screenshot.removeads.lifetime");
        premiumSkus.add(PREMIUM_SKU);
        premiumSkus.add("premium_upgrade_349");
        premiumSkus.add("premium_upgrade_249");
        premiumSkus.add("premium_upgrade_199");
        premiumSkus.add("premium_upgrade_149");
        premiumSkus.add("premium_upgrade_099");

        // Copied from a HashSet, so the list has no duplicates, but its order follows the set's
        // iteration rather than the order of insertion.
        PREMIUM_SKUS = com.google.common.collect.ImmutableList.copyOf(premiumSkus);
        timber.log.Timber.v("premium upgrade skus=%s", PREMIUM_SKUS);

    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean hasNoPremium(List<ItemInfo> purchases) {
        return !hasPremium(purchases);
    }

    /**
     * An empty list has no premium purchase, so this returns false.
     */
    public static boolean hasPremium(List<ItemInfo> purchases) {
        return purchases.stream().anyMatch(PremiumSkuFilter.instance);
    }

}
