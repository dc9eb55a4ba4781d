/*
 * View action that launches the image picker through the activity's sharePermissions launcher.
 */
package app.shortcut.handler;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

import app.mvi.ViewStateHandler;

public final class ShowImagePickerAction implements ViewStateHandler<Void, ActivityHolder> {

    public static final ShowImagePickerAction INSTANCE = new ShowImagePickerAction();

    @Override
    public void bind(ActivityHolder view) {
        // The view must be a ShortcutClickHandlerActivity, or this cast throws ClassCastException.
        ShortcutClickHandlerActivity activity = (ShortcutClickHandlerActivity) view;

        // Passes the activity's image picker and its image MIME type list to
        // sharePermissions.launch.
        activity.sharePermissions.launch(
            activity.imagePicker, ShortcutClickHandlerActivity.IMAGE_MIME_TYPES
        );
    }
}
