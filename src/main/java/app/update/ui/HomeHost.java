/*
 * The default methods find the banner and progress views under getView and show or hide them from
 * the values passed. An implementer only supplies the view model and the root view.
 */
package app.update.ui;

import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import app.update.UpdateAvailability;

/**
 * A screen that shows the app update banner: it gives the update view model and the view that
 * holds the banner.
 */
public interface HomeHost {

    AppUpdateHandlerViewModel getViewModel();

    View getView();

    /** Shows the update banner while an update is available and hides it otherwise. */
    default void showUpdateAvailable(UpdateAvailability availability) {
        View root = getView();
        // Before the view exists, or when the layout has no such card, the call does nothing.
        View card = root == null ? null : root.findViewById(R.id.card_app_update);
        if (card != null) {
            card.setVisibility(availability != null ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the update's download progress, in percent, while it runs and hides it otherwise. */
    default void showUpdateProgress(Integer percent) {
        View root = getView();
        android.widget.ProgressBar progress = root == null ? null : root.findViewById(R.id.progress_app_update);
        if (progress != null) {
            progress.setVisibility(percent != null ? View.VISIBLE : View.GONE);
            // A null percent hides the bar and resets it to 0, so the bar never keeps the last
            // run's value while hidden.
            progress.setProgress(percent != null ? percent : 0);
        }
    }
}
