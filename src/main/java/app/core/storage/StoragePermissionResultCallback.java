/*
 * Activity-result callback that ignores what the returned result says. It asks the
 * storage-permission fragment to move to the main screen if the permission is now granted.
 */
package app.core.storage;

import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class StoragePermissionResultCallback implements ActivityResultCallback<ActivityResult> {

    public final RequestStoragePermissionFragment fragment;

    public StoragePermissionResultCallback(RequestStoragePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onActivityResult(ActivityResult result) {
        // The permission state is checked again here instead of reading the result code.
        fragment.navigateToMainIfGranted();
    }
}
