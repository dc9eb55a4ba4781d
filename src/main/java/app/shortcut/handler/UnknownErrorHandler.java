/*
 * Fallback view action that shows an unknown-error toast through the activity's runAndFinish.
 */
package app.shortcut.handler;

import com.tools.screenshot.R;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

import app.cache.text.StringResourceTextSource;
import app.cache.text.TextSource;
import app.mvi.ViewStateHandler;

public final class UnknownErrorHandler implements ViewStateHandler<Void, ActivityHolder> {

    public static final UnknownErrorHandler INSTANCE = new UnknownErrorHandler();

    @Override
    public void bind(ActivityHolder view) {
        // The message is held as a resource reference and resolved only when the toast is shown.
        TextSource errorMessage = new StringResourceTextSource(R.string.unknown_error_message);

        ShortcutClickHandlerActivity activity = (ShortcutClickHandlerActivity) view;

        // The toast runs inside runAndFinish, the same exit path used for service starts and
        // picked URIs.
        activity.runAndFinish(new ErrorToastRunnable(activity, errorMessage));
    }
}
