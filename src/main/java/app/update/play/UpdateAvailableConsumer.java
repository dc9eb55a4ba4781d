package app.update.play;

import app.update.AppUpdateView;

import play.assetpacks.graph.a_2;

import java.util.function.Consumer;

/**
 * Gives an observer a new availability that wraps the stored update info.
 */
class UpdateAvailableConsumer implements Consumer {

    private final a_2 updateInfo;

    @Override
    public final void accept(Object o) {
        a_2 updateInfo = this.updateInfo;
        AppUpdateView.UpdateViewCallback callback = (AppUpdateView.UpdateViewCallback) o;
        callback.onUpdateAvailable(new PlayStoreUpdateAvailability(updateInfo));
    }

    public UpdateAvailableConsumer(a_2 updateInfo) {
        this.updateInfo = updateInfo;
    }


}
