/*
 * Bolts continuation that turns a finished task's result into a label. It posts a
 * CountdownSetLabelAction on the view model's event channel for the presenter to apply.
 */
package app.countdown.ui;

import app.lifecycle2.ObservableViewModel;
import app.media2.AppHelper;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;

public final class CountdownPublisher implements bolts.Continuation {
    public final CountdownDurationPreferenceViewModel viewModel;

    public CountdownPublisher(CountdownDurationPreferenceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(bolts.Task task) {
        ObservableViewModel model = viewModel;
        Object obj = AppHelper.getResultOrNull(task);
        // A null result becomes an empty label, so the presenter never receives null.
        String output = obj == null ? "" : (String) obj;

        model.events.post(new CountdownSetLabelAction(output));
        // Nothing continues from this step, so it returns null.
        return null;
    }
}
