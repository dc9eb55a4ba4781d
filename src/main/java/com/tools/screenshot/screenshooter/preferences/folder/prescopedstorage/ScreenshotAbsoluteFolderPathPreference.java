/*
 * Supplies the screenshot-specific parts of a folder preference for devices before scoped storage,
 * filling in the hooks of AbstractFolderPathPreference. It provides a fixed absolute default under
 * the public Pictures directory, a summary read from stored settings, and a title string. The
 * class keeps no state of its own beyond its constants.
 */
package com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import app.storage.StoragePaths;
import app.prefs.PrefsStore;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import java.io.File;

public class ScreenshotAbsoluteFolderPathPreference extends AbsoluteFolderPathPreference {

    /**
     * Resolved once, when the class loads, by appending "ScreenshotCapture" to the public Pictures
     * directory. For example, a Pictures directory of /storage/emulated/0/Pictures gives
     * /storage/emulated/0/Pictures/ScreenshotCapture.
     */
    public static final String SCREENSHOT_DIR = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenshotCapture").getAbsolutePath();
    /** The folder screenshots go to when none is chosen. */
    public static final String DEFAULT_FOLDER_PATH = SCREENSHOT_DIR;


    public ScreenshotAbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defSty, int defStyleRes) {
        super(context, attrs, defSty, defStyleRes);
    }

    public ScreenshotAbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defSty) {
        super(context, attrs, defSty);
    }

    public ScreenshotAbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenshotAbsoluteFolderPathPreference(Context context) {
        super(context);
    }

    @Override
    public String getFolderSummary(Context context) {
        // Shows the folder currently stored in settings rather than the default. The application
        // context is passed so the store is not tied to the context the preference lives in.
        return StoragePaths.getScreenshotDir(PrefsStore.createInstance(context.getApplicationContext()));
    }

    @Override
    public String getFolderKey(Context context) {
        // The default path itself doubles as the key.
        return SCREENSHOT_DIR;
    }

    @Override
    public String getFolderTitle(Context context) {
        return "screenshot.output.dir";
    }
}
