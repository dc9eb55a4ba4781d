/*
 * Supplies a failed Lce that carries the Bolts task's error. ProductFetchTask calls it only when
 * the task has no result, so observers receive the error instead of null.
 */
package premium.status.listeners;

import app.premium.status.viewstate.StatusViewState;
import app.result.Lce;

import bolts.Task;

import java.util.function.Supplier;

public final class FallbackPurchaseStateSupplier implements Supplier<Lce<StatusViewState>> {

    public final Task task;

    public FallbackPurchaseStateSupplier(Task task) {
        this.task = task;
    }

    @Override
    public Lce<StatusViewState> get() {
        return Lce.failed(task.getError());
    }
}
