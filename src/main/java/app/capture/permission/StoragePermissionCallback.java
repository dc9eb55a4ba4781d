/*
 * Activity-result callback that ignores the returned ActivityResult and checks the storage-write
 * permission directly. If it is granted, the activity goes on to request audio permission;
 * otherwise the activity finishes.
 */
package app.capture.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import app.media2.AppHelper;

import java.util.Objects;

public final class StoragePermissionCallback implements ActivityResultCallback {
    public final RequestPermissionsActivity activity;

    @Override
    public final void onActivityResult(Object o) {
        RequestPermissionsActivity activity = this.activity;
        ActivityResult result = (ActivityResult) o;
        Objects.requireNonNull(activity);
        if(AppHelper.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.requestAudioPermission();
        }
        else {
            activity.finish();
        }
    }

    public StoragePermissionCallback(RequestPermissionsActivity activity){
        this.activity = activity;
    }
}
