/*
 * Delivers a map of permission results to a PermissionsResultListener and is shaped as a Consumer
 * for Optional.ifPresent.
 */
package app.ui.permission;

import androidx.annotation.NonNull;

import java.util.function.Consumer;

import java.util.Map;

public final class PermissionMapConsumer implements Consumer<PermissionsResultListener> {

    @NonNull
    public final Map<String, Boolean> permissions;

    public PermissionMapConsumer(@NonNull Map<String, Boolean> permissions) {
        this.permissions = permissions;
    }

    @Override
    public void accept(PermissionsResultListener listener) {
        listener.onPermissionsResult(permissions);
    }
}
