/*
 * Permission-result listener that ignores the results and always hands the activity to its
 * permissionSettingsHelper to request permissions.
 */
package app.capture.permission;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import app.ui.permission.PermissionRequester;
import kit.permission.PermissionResults;

public final class PermissionGrantListener implements PermissionRequester.Listener {
    public final RequestPermissionsActivity activity;

    @Override
    public final void onResult(PermissionResults permissionResults) {
        RequestPermissionsActivity activity = this.activity;
        activity.permissionSettingsHelper.requestPermissions(activity);
    }

    public PermissionGrantListener(RequestPermissionsActivity activity){
        this.activity = activity;
    }
}
