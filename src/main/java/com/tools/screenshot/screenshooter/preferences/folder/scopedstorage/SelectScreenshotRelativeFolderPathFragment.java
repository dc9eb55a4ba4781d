/*
 * Configures the shared relative-folder picker for screenshots. It returns the layout id and
 * folder name, gives the Pictures directory as the parent path and "Pictures/" as the default, and
 * tints the toolbar on create. Injection comes from the generated Hilt base class.
 */
package com.tools.screenshot.screenshooter.preferences.folder.scopedstorage;

import android.os.Bundle;

import app.ui.theme.ToolbarTinter;

import com.tools.screenshot.R;

public class SelectScreenshotRelativeFolderPathFragment extends Hilt_SelectScreenshotRelativeFolderPathFragment {

    @Override
    public int getLayoutResId() {
        return R.id.screenshotSettingsFragment;
    }

    @Override
    public String getFolderName() {
        return "pref_scar_screenshot_dir";
    }

    @Override
    public String getFolderPath() {
        return ScreenshotRelativeFolderPathPreference.PICTURES_DIRECTORY;
    }

    @Override
    public String getDefaultFolderName() {
        return ScreenshotRelativeFolderPathPreference.RELATIVE_SCREENSHOT_DIR;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tinting runs after super.onCreate so the base fragment's own setup is done first.
        ToolbarTinter.DEFAULT.applyPrimaryTint(this);
    }
}
