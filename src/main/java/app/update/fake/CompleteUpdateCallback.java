package app.update.fake;

import com.zaltaza.android.wheelie.appUpdate.playStore.fake.FlexibleFakePlayStoreAppUpdateRequestor;

/**
 * Callback that ignores its source and only asks the requestor to complete the update.
 */
public final class CompleteUpdateCallback implements d.d_2 {

    public final FlexibleFakePlayStoreAppUpdateRequestor requestor;

    public CompleteUpdateCallback(FlexibleFakePlayStoreAppUpdateRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public Object a(d.f_2 source) {
        requestor.completeUpdate();
        return null;
    }
}
