package app.shared.android.core.permission;

import app.permission2.PermissionLifecycleObserver;

/**
 * The name the permission requestors and their holders use for PermissionLifecycleObserver.
 */
public interface PermissionRequestor extends PermissionLifecycleObserver {
}
