/*
 * Forwards a permission outcome to the edit-video fragment carried by an event:
 * onPermissionGranted when enabled is true, and onPermissionDenied otherwise.
 */
package app.ui.permission;

import androidx.annotation.NonNull;

import com.tools.screenshot.editor.video.AbstractEditVideoFragment;

import com.tools.screenshot.editor.video2.EditVideoEvent;

import java.util.function.Consumer;

public final class EditVideoToggleConsumer implements Consumer<EditVideoEvent> {

    @NonNull
    public final Boolean enabled;

    public EditVideoToggleConsumer(@NonNull Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void accept(EditVideoEvent event) {
        AbstractEditVideoFragment fragment = event.fragment;
        // enabled is auto-unboxed here, so a null Boolean would throw NullPointerException.
        if (enabled) {
            fragment.onPermissionGranted();
        } else {
            fragment.onPermissionDenied();
        }
    }
}
