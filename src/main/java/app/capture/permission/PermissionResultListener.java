/*
 * Permission-result listener that moves the activity on. A grant goes on to the audio permission
 * request. A refusal that still allows a rationale shows the storage permission dialog. Any other
 * refusal finishes the activity.
 */
package app.capture.permission;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import app.ui.permission.PermissionRequester;
import kit.permission.PermissionResults;

import java.util.Objects;

public final class PermissionResultListener implements PermissionRequester.Listener {
    public final RequestPermissionsActivity activity;

    @Override
    public final void onResult(PermissionResults permissionResults) {
        RequestPermissionsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if(permissionResults.granted) {
            activity.requestAudioPermission();
        }
        else if(permissionResults.showRationale) {
            activity.showStoragePermissionDialog();
        }
        else {
            activity.finish();
        }
    }

    public PermissionResultListener(RequestPermissionsActivity activity){
        this.activity = activity;
    }
}
