/*
 * Click listener that navigates up from the folder selection fragment without storing any path.
 */
package app.folder.scopedstorage.select;

import android.view.View;

import app.media2.AppHelper;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

public final class NavigateBackClickListener implements View.OnClickListener {

    public final SelectRelativeFolderPathFragment fragment;

    public NavigateBackClickListener(SelectRelativeFolderPathFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppHelper.navigateUp(fragment);
    }
}
