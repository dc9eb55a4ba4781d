package lib.core.permission;

import app.permission2.PermissionLifecycleObserver;

/**
 * Receives the result of a permission request made through the home screen.
 */
public interface PermissionCallback extends PermissionLifecycleObserver.PermissionResultCallback {
}
