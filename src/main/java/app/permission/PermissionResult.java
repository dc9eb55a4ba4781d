/*
 * Wraps the finished request and is passed to ResultCallback.onResult, so callers can inspect its
 * permissions.
 */
package app.permission;

public class PermissionResult {

    public final PermissionRequest request;

    public PermissionResult(PermissionRequest request) {
        this.request = request;
    }
}
