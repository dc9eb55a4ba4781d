/*
 * Action that wraps a stored AppUpdateInfo in a new PlayStoreUpdateAvailability on each call and
 * passes it to the callback's onUpdateAvailable. The cast throws for arguments that are not
 * callbacks.
 */
package app.update.play;

import app.update.AppUpdateView;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import java.util.function.Consumer;

class UpdateAvailableConsumer implements Consumer {

    private final AppUpdateInfo updateInfo;

    @Override
    public final void accept(Object o) {
        AppUpdateInfo updateInfo = this.updateInfo;
        AppUpdateView.UpdateViewCallback callback = (AppUpdateView.UpdateViewCallback) o;
        callback.onUpdateAvailable(new PlayStoreUpdateAvailability(updateInfo));
    }

    public UpdateAvailableConsumer(AppUpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }


}
