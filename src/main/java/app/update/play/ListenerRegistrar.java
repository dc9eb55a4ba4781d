/*
 * Consumer that, when run, tells the requestor's observers that no update is available by passing
 * onUpdateNotAvailable to forEachObserver.
 */
package app.update.play;

import com.zaltaza.android.wheelie.appUpdate.playStore.PlayStoreAppUpdateRequestor;

import app.update.AppUpdateView;

import java.util.function.Consumer;

final class ListenerRegistrar implements Consumer {

    private final PlayStoreAppUpdateRequestor requestor;

    @Override
    public final void accept(Object o) {
        // The argument is only cast, which throws ClassCastException if it is not an
        // UpdateViewCallback. The notification itself goes through requestor.observers.
        AppUpdateView.UpdateViewCallback callback = (AppUpdateView.UpdateViewCallback) o;

        PlayStoreAppUpdateRequestor requestor = this.requestor;
        Consumer<AppUpdateView.UpdateViewCallback> updateNotAvailable = AppUpdateView.UpdateViewCallback::onUpdateNotAvailable;
        requestor.observers.forEachObserver(updateNotAvailable);
    }

    public ListenerRegistrar(PlayStoreAppUpdateRequestor requestor) {
        this.requestor = requestor;
    }
}
