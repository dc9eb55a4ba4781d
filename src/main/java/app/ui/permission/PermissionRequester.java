package app.ui.permission;

/**
 * Marker for objects that request permissions; cast to RequestPermissionsActivity when used.
 */
public interface PermissionRequester {


    /** Receives the answer to a permission request. */
    interface Listener {
        void onResult(kit.permission.PermissionResults results);
    }
}
