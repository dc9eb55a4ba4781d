/*
 * An immutable pair of flags for one permission request's outcome, read directly through its
 * public final fields.
 */
package kit.permission;

/**
 * The answer to a permission request: whether it was granted, and whether the system would show
 * the reason again.
 */
public class PermissionResults {

    public final boolean granted;

    public final boolean showRationale;

    public PermissionResults(boolean granted, boolean showRationale) {
        this.granted = granted;
        this.showRationale = showRationale;
    }
}
