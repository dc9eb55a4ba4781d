/*
 * Single-method contract that receives a storage-permission fragment. ServiceComponent implements
 * it.
 */
package app.core.storage;

import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;

public interface StoragePermissionCallback {

    void onPermissionChecked(RequestStoragePermissionFragment fragment);
}
