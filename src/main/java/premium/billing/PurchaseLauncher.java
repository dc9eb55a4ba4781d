/*
 * Starts a purchase of one product from an activity, returning its progress as LiveData of
 * Lce<Boolean>.
 */
package premium.billing;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import app.result.Lce;
import app.model.item.ProductInfo;

public interface PurchaseLauncher {
    LiveData<Lce<Boolean>> launchPurchaseFlow(ProductInfo sku, Activity activity);
}
