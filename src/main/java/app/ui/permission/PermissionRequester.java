package app.ui.permission;

/**
 * Marker for objects that request permissions; cast to RequestPermissionsActivity when used.
 */
public interface PermissionRequester {

}
