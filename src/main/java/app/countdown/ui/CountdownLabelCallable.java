/*
 * Computes the text for the countdown duration preference. While the preference store says overlay
 * permission is needed, the text is the permission banner message. Otherwise it is the label of
 * the chosen countdown option.
 */
package app.countdown.ui;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;

import java.util.concurrent.Callable;

public final class CountdownLabelCallable implements Callable {
    public final CountdownDurationPreferenceViewModel viewModel;

    public CountdownLabelCallable(CountdownDurationPreferenceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        String label;

        boolean needsOverlayPermission = CountdownDurationPreferenceViewModel.PREFERENCE_STORE.needsPermission(
                viewModel.appContext
        );

        if (!needsOverlayPermission) {
            CountdownOptions countdownOptions = CountdownOptions.getInstance(viewModel.appContext);
            int durationIndex = CountdownDurationPreference.getCountdownDuration(viewModel.appContext);
            // The stored duration is used as an index into the 11 options, 0 for no countdown up
            // to 10. An index outside 0..10 throws ArrayIndexOutOfBoundsException.
            label = countdownOptions.labels[durationIndex];
        } else {
            label = viewModel.appContext.getString(R.string.overlay_permission_banner_message);
        }

        return label;
    }
}
