/*
 * Handles a multiple-permission result by casting it to a map, checking that the MayIImpl
 * reference is non-null, and building a PermissionMapConsumer for that map.
 */
package app.ui.permission;

import com.tools.screenshot.common.permission.MayIImpl;

import java.util.Optional;

import java.util.Map;
import java.util.Objects;

public final class PermissionsCallback implements androidx.activity.result.ActivityResultCallback {

    public final MayIImpl permission;

    public PermissionsCallback(MayIImpl permission) {
        this.permission = permission;
    }

    @Override
    public void onActivityResult(Object result) {
        Map permissions = (Map) result;
        // Throws NullPointerException if the callback was built with a null permission, before any
        // delivery is attempted.
        Objects.requireNonNull(permission);
        // No permissions listener is ever registered, so nothing is notified.
        Optional.<PermissionsResultListener>ofNullable(null).ifPresent(new PermissionMapConsumer(permissions));
    }
}
