/*
 * Bolts continuation that turns a finished sku loading task into a successful PurchasesState on
 * the repository, keeping the purchase list it was built with.
 */
package premium.billing;

import e.a.a.c.data.livedata.ResultMutableLiveData;
import app.result.Lce;
import app.view.activity.ItemInfo;

import java.util.List;

public final class PurchaseUpdateCallback implements bolts.Continuation {

    public final ResultMutableLiveData repository;
    public final List<ItemInfo> purchases;

    public PurchaseUpdateCallback(ResultMutableLiveData repository, List<ItemInfo> purchases) {
        this.repository = repository;
        this.purchases = purchases;
    }

    @Override
    public Object then(bolts.Task task) {

        // A failed task gives a failed sku result, not an error state; the result cast matches
        // what SkuDetailsLoader returns.
        repository.purchasesState.setSuccess(new PurchasesState(purchases,
                task.getError() != null ? Lce.failed(task.getError()) : Lce.loaded((PurchasableSku) task.getResult())));

        return null;
    }

}
