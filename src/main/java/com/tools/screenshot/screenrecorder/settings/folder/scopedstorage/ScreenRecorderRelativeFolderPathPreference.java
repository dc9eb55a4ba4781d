/*
 * Folder preference for screen recordings under scoped storage, where paths are relative to shared
 * storage roots. It exposes the Movies directory name, and that name with the platform separator
 * appended; the selection fragment reads both. The RelativeFolderPathPreference base gets the
 * separator-terminated path as its key and a fixed string as its title.
 */
package com.tools.screenshot.screenrecorder.settings.folder.scopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import java.io.File;

public class ScreenRecorderRelativeFolderPathPreference extends RelativeFolderPathPreference {
    public static final String moviesDirectory = Environment.DIRECTORY_MOVIES;
    /**
     * Example: with the directory name Movies and / as the separator, this is Movies/.
     */
    public static final String moviesFolderPath =  moviesDirectory + File.separator;


    public ScreenRecorderRelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getFolderKey() {
        // Returns the separator-terminated form, not the bare directory name.
        return moviesFolderPath;
    }
    @Override
    public String getFolderTitle() {
        return "pref_scar_screen_recorder_dir";
    }
    public ScreenRecorderRelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScreenRecorderRelativeFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenRecorderRelativeFolderPathPreference(Context context) {
        super(context);
    }
}
