/*
 * GrantResultFactory that compares whether a rationale was due before and after the request.
 * onRequestPermission records the permission and the rationale state, and createResult uses them
 * to tell a plain denial from one where no rationale is due afterwards. Example: not due before
 * (false) and not due after gives a new denied result with its flag true; due before (true) and
 * not after gives the flag false.
 */
package app.permission2;

import android.app.Activity;
import android.os.Build;

public class RationaleGrantResultFactory implements SinglePermissionGrantResult.GrantResultFactory {

    /**
     * Written by onRequestPermission and read by createResult, so one instance serves one request
     * at a time and onRequestPermission must run first.
     */
    public String permission;
    public boolean permanentlyDenied;


    @Override
    public void onRequestPermission(String permission, Activity activity) {
        this.permission = permission;
        // Records whether a rationale was due before the request; always false below API 23.
        permanentlyDenied = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public SinglePermissionGrantResult createResult(boolean granted, Activity activity) {

        if (granted) {
            return SinglePermissionGrantResult.GRANTED;
        } else {
            // A rationale still due after the denial returns the shared DENIED, whose flag stays
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(permission)) {
                return SinglePermissionGrantResult.DENIED;
            } else {
                // Otherwise a fresh instance is built, so setting its flag never alters the shared
                // DENIED.
                SinglePermissionGrantResult deniedResult = new SinglePermissionGrantResult(false);
                deniedResult.permissionPermanentlyDeniedBeforeRequest = !permanentlyDenied;
                return deniedResult;
            }
        }
    }
}
