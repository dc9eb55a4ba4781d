/*
 * A callback that swaps the view model's floating window for a newly created one; it ignores the
 * argument passed to accept.
 */
package watermark.settings;

import app.lifecycle2.ValueCallback;

public class WindowViewReplacer implements ValueCallback {

    public final WatermarkViewModel viewModel;

    public WindowViewReplacer(WatermarkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        // Removing, creating and showing under one lock means other code that holds the same lock
        // never sees the old window or a half-set one.
        synchronized (viewModel.lock) {
            viewModel.removeWindowView();
            viewModel.windowView = viewModel.createWindowView();
            viewModel.windowView.show();
        }
        timber.log.Timber.v("watermarkSettingsViewModel.replaceWindowView()", new Object[0]);
    }
}
