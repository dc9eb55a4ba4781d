/*
 * Click handler that asks the fragment's permission manager for write access to external storage.
 * If no activity can handle that request, it opens the app settings screen through the fragment's
 * result launcher instead.
 */
package app.core.storage;

import android.content.ActivityNotFoundException;
import android.view.View;

import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;
import app.media2.AppHelper;

public final class RequestStoragePermissionClickListener implements View.OnClickListener {

    public final RequestStoragePermissionFragment fragment;

    public RequestStoragePermissionClickListener(RequestStoragePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        try {
            fragment.permissionManager.request("android.permission.WRITE_EXTERNAL_STORAGE", fragment.permissionListener);
        } catch (ActivityNotFoundException e) {
            // Fallback path: the settings intent is launched with no launch options, and its
            // result goes to whatever callback the launcher was registered with.
            fragment.permissionLauncher.launch(AppHelper.appSettingsIntent(fragment.requireContext()), null);
        }
    }
}
