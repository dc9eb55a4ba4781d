/*
 * Callable that saves an AutoStartEvent's flag and always returns TRUE.
 */
package app.home;

import app.service.capture.PreferenceStore;
import com.tools.screenshot.home.HomeViewModelV2;

import java.util.concurrent.Callable;

public final class SaveAutoStartCallable implements Callable {
    public final HomeViewModelV2 viewModel;

    public final AutoStartEvent autoStart;

    public SaveAutoStartCallable(HomeViewModelV2 viewModel, AutoStartEvent autoStart) {
        this.viewModel = viewModel;
        this.autoStart = autoStart;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * call returns without waiting on storage.
     */
    @Override
    public final Object call() {
        ((PreferenceStore) this.viewModel.preferences).preferences.edit().putBoolean("prefAutoStartWithDevice", this.autoStart.autoStart).apply();
        return Boolean.TRUE;
    }
}
