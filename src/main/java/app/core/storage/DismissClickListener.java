/*
 * Click handler that closes the storage-permission screen by finishing the activity hosting the
 * fragment.
 */
package app.core.storage;

import android.view.View;

import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;

public final class DismissClickListener implements View.OnClickListener {

    public final RequestStoragePermissionFragment fragment;

    public DismissClickListener(RequestStoragePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        fragment.requireActivity().finish();
    }
}
