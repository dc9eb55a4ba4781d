package app.core.storage;

import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;

import c.a.e.a_2;
import c.a.e.b_2;

/**
 * Whatever the result, it defers to the fragment, which proceeds only when the permission is
 * granted.
 */
public final class StoragePermissionResultCallback implements b_2<a_2> {

    public final RequestStoragePermissionFragment fragment;

    public StoragePermissionResultCallback(RequestStoragePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void a(a_2 result) {
        fragment.navigateToMainIfGranted();
    }
}
