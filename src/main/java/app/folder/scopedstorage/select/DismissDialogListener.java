/*
 * Callback that navigates up from the fragment it receives; the destination must be a Fragment or
 * the cast fails.
 */
package app.folder.scopedstorage.select;

import androidx.fragment.app.Fragment;

import app.lifecycle2.ValueCallback;
import app.media2.AppHelper;

public class DismissDialogListener implements ValueCallback {

    public static DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public void accept(Object destination) {
        AppHelper.navigateUp((Fragment) destination);
    }
}
