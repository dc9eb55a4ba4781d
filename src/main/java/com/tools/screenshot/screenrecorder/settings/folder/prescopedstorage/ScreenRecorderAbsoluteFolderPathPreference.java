/*
 * Folder preference for screen recordings on devices before scoped storage, working with absolute
 * paths. The default path is a ScreenshotCapture folder inside the public Movies directory.
 * getSavedFolderPath reads the stored path under video.save.location from PrefsStore and falls
 * back to that default. getFolderTitle returns that same key string, getFolderKey returns the
 * default path, and the summary comes from StoragePaths.getVideoDir.
 */
package com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import app.storage.StoragePaths;
import app.prefs.PrefsStore;

import java.io.File;

public class ScreenRecorderAbsoluteFolderPathPreference extends AbsoluteFolderPathPreference{
    /**
     * Computed once, when the class loads, from the external public Movies directory.
     */
    public static final String defaultFolderPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenshotCapture").getAbsolutePath();

    public static String getSavedFolderPath(Context context) {
        // PrefsStore is built over the application context, so the caller's context is used only
        // to reach it.
        return PrefsStore.createInstance(context.getApplicationContext()).getString( "video.save.location", defaultFolderPath);
    }
    public ScreenRecorderAbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    public String getFolderTitle(Context context) {
        return "video.save.location";
    }
    @Override
    public String getFolderKey(Context context) {
        return defaultFolderPath;
    }
    @Override
    public String getFolderSummary(Context context) {
        // Recomputed from the current stored settings on each call, so the summary follows later
        // changes.
        return StoragePaths.getVideoDir(PrefsStore.createInstance(context.getApplicationContext()));
    }

    public ScreenRecorderAbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public ScreenRecorderAbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ScreenRecorderAbsoluteFolderPathPreference(Context context) {
        super(context);
    }
}
