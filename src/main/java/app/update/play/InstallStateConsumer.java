/*
 * Action that reports download progress from a stored InstallState to each UpdateViewCallback it
 * is given.
 */
package app.update.play;

import com.google.android.play.core.install.InstallState;

import app.update.AppUpdateView;

import java.util.function.Consumer;

class InstallStateConsumer implements Consumer {

    private final InstallState state;

    @Override
    public final void accept(Object o) {
        InstallState state = this.state;
        AppUpdateView.UpdateViewCallback callback = (AppUpdateView.UpdateViewCallback) o;
        // Both counts are passed through as they are: a state with 512 of 2048 bytes downloaded
        // yields onProgress(512, 2048).
        long bytesDownloaded = state.bytesDownloaded();
        long totalBytesToDownload = state.totalBytesToDownload();
        callback.onProgress(bytesDownloaded, totalBytesToDownload);
    }

    public InstallStateConsumer(InstallState state) {
        this.state = state;
    }
}
