/*
 * Bolts continuation that tells the fake update requestor to complete the update once the
 * preceding task is done. It never inspects the source task's result or error, and it returns
 * null.
 */
package app.update.fake;

import com.zaltaza.android.wheelie.appUpdate.playStore.fake.FlexibleFakePlayStoreAppUpdateRequestor;

public final class CompleteUpdateCallback implements bolts.Continuation {

    public final FlexibleFakePlayStoreAppUpdateRequestor requestor;

    public CompleteUpdateCallback(FlexibleFakePlayStoreAppUpdateRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public Object then(bolts.Task source) {
        requestor.completeUpdate();
        return null;
    }
}
