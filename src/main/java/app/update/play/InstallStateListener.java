/*
 * Success listener for an update info request that notifies the requestor's observers. A
 * downloaded update yields onUpdateDownloaded. An update already in progress yields
 * onUpdateAvailable with a new PlayStoreUpdateAvailability. Any other state notifies nobody.
 */
package app.update.play;

import com.zaltaza.android.wheelie.appUpdate.playStore.PlayStoreAppUpdateRequestor;

import app.update.AppUpdateView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.function.Consumer;

final class InstallStateListener implements OnSuccessListener {

    private final PlayStoreAppUpdateRequestor requestor;

    @Override
    public final void onSuccess(final Object state) {
        PlayStoreAppUpdateRequestor requestor = this.requestor;
        // The success value is cast to AppUpdateInfo, and any other type throws
        // ClassCastException. Install status is checked first, so a downloaded update never
        // reaches the availability check.
        AppUpdateInfo installState = (AppUpdateInfo) state;
        // 11: the update has been downloaded
        if (installState.installStatus() == 11) {
            requestor.observers.forEachObserver(new Consumer<AppUpdateView.UpdateViewCallback>() {
                @Override
                public void accept(AppUpdateView.UpdateViewCallback callback) {
                    callback.onUpdateDownloaded();
                }
            });
        } else if (installState.updateAvailability() == 3) {
            // 3: an update is already in progress
            requestor.observers.forEachObserver(new UpdateAvailableConsumer(installState));
        }
    }

    public InstallStateListener(PlayStoreAppUpdateRequestor requestor) {
        this.requestor = requestor;
    }
}
