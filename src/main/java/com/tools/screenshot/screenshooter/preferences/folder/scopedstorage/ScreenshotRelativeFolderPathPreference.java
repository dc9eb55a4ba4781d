/*
 * Names the screenshot folder for the scoped-storage folder preference, where locations are paths
 * relative to shared storage rather than absolute. Both constants are shared with the selection
 * fragment, so the preference and the picker agree on the same default.
 */
package com.tools.screenshot.screenshooter.preferences.folder.scopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import app.text.StringBuilderFactory;

import java.io.File;

public class ScreenshotRelativeFolderPathPreference extends RelativeFolderPathPreference {

    public static final String PICTURES_DIRECTORY = Environment.DIRECTORY_PICTURES;

    /**
     * Built once at class load as the Pictures directory name plus the platform separator, giving
     * "Pictures/". The trailing slash matches the form MediaStore uses for relative paths.
     */
    public static final String RELATIVE_SCREENSHOT_DIR = StringBuilderFactory.newBuilder(PICTURES_DIRECTORY).append(File.separator).toString();


    public ScreenshotRelativeFolderPathPreference(Context context, AttributeSet attrs, int defSty, int defStyleRes) {
        super(context, attrs, defSty, defStyleRes);
    }

    public ScreenshotRelativeFolderPathPreference(Context context, AttributeSet attrs, int defSty) {
        super(context, attrs, defSty);
    }

    public ScreenshotRelativeFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenshotRelativeFolderPathPreference(Context context) {
        super(context);
    }

    @Override
    public String getFolderKey() {
        // The relative default path also serves as the key.
        return RELATIVE_SCREENSHOT_DIR;
    }

    @Override
    public String getFolderTitle() {
        return "pref_scar_screenshot_dir";
    }
}
