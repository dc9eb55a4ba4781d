package app.update.play;

import com.zaltaza.android.wheelie.appUpdate.playStore.PlayStoreAppUpdateRequestor;

import app.update.AppUpdateView;

import play.assetpacks.graph.a_2;
import e.g.b.d.a.i.c_2;

import java.util.function.Consumer;

/**
 * Relays install-state changes to the requestor's observers.
 */
final class InstallStateListener implements c_2 {

    private final PlayStoreAppUpdateRequestor requestor;

    @Override
    public final void a(final Object state) {
        PlayStoreAppUpdateRequestor requestor = this.requestor;
        a_2 installState = (a_2) state;
        // 11: the update has been downloaded
        if (installState.m() == 11) {
            requestor.observers.forEachObserver(new Consumer<AppUpdateView.UpdateViewCallback>() {
                @Override
                public void accept(AppUpdateView.UpdateViewCallback callback) {
                    callback.onUpdateDownloaded();
                }
            });
        } else if (installState.p() == 3) {
            // 3: an update is already in progress
            requestor.observers.forEachObserver(new UpdateAvailableConsumer(installState));
        }
    }

    public InstallStateListener(PlayStoreAppUpdateRequestor requestor) {
        this.requestor = requestor;
    }
}
