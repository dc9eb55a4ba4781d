/*
 * Screen-recording variant of the relative folder selection screen. It gives the base screen the
 * bare Movies directory, the separator-terminated form as the default name, a fixed folder name
 * string and a resource id, and tints the toolbar once creation is done.
 */
package com.tools.screenshot.screenrecorder.settings.folder.scopedstorage;

import android.os.Bundle;

import com.tools.screenshot.R;

import app.ui.theme.ToolbarTinter;

public class SelectScreenRecorderRelativeFolderPathFragment extends Hilt_SelectScreenRecorderRelativeFolderPathFragment{

    @Override
    public String getFolderPath() {
        // The bare directory name. getDefaultFolderName supplies the form with the trailing
        // separator.
        return ScreenRecorderRelativeFolderPathPreference.moviesDirectory;
    }

    @Override
    public String getDefaultFolderName() {
        return ScreenRecorderRelativeFolderPathPreference.moviesFolderPath;
    }

    @Override
    public int getLayoutResId() {
        return R.id.screenRecorderSettingsFragment2;
    }

    @Override
    public String getFolderName() {
        return "pref_scar_screen_recorder_dir";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tint is applied after super.onCreate, so the base creation steps run first.
        ToolbarTinter.DEFAULT.applyPrimaryTint(this);
    }
}
