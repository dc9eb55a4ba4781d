/*
 * View action that launches the video picker through the activity's sharePermissions launcher.
 */
package app.shortcut.handler;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

import app.mvi.ViewStateHandler;

public final class ShowVideoPickerAction implements ViewStateHandler<Void, ActivityHolder> {

    public static final ShowVideoPickerAction INSTANCE = new ShowVideoPickerAction();

    @Override
    public void bind(ActivityHolder view) {
        // The view must be a ShortcutClickHandlerActivity, or this cast throws ClassCastException.
        ShortcutClickHandlerActivity activity = (ShortcutClickHandlerActivity) view;

        // Passes the activity's video picker and its video MIME type list to
        // sharePermissions.launch.
        activity.sharePermissions.launch(
            activity.videoPicker, ShortcutClickHandlerActivity.VIDEO_MIME_TYPES
        );
    }
}
