/*
 * Turns a single permission result into a granted or denied call on the edit-video fragment of the
 * request pending on MayIImpl.
 */
package app.ui.permission;

import com.tools.screenshot.common.permission.MayIImpl;

import java.util.Optional;

public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final MayIImpl permission;

    public PermissionResultCallback(MayIImpl permission) {
        this.permission = permission;
    }

    @Override
    public void onActivityResult(Object result) {
        // The launcher delivers a Boolean here; if no request is pending, nothing is called.
        Boolean granted = (Boolean) result;
        Optional.ofNullable(permission.pendingRequest).ifPresent(new EditVideoToggleConsumer(granted));
    }
}
