/*
 * Settings row for a folder picked by absolute path. Every constructor ends in initPreference,
 * which uses getFolderTitle as the key, getFolderKey as the default value and getFolderSummary as
 * the summary, sets a fixed icon and title, and copies the key into path. A click asks the
 * presenter's picker for folder access with the presenter's marker and request code, and setPath
 * then shows the chosen path as the summary.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.tools.screenshot.R;

import app.folder.prescopedstorage.PickerHost;

public abstract class AbsoluteFolderPathPreference extends Preference {

    public PickerHost presenter;

    /** The key the picked folder's path is stored under. */
    public String path;

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    /**
     * Runs inside the constructors, before subclass field initialisers, so the abstract getters it
     * calls must not rely on subclass fields.
     */
    public final void initPreference(Context context) {
        setKey(getFolderTitle(context));
        setDefaultValue(getFolderKey(context));
        setIcon(R.drawable.ic_baseline_folder_24);
        setTitle(R.string.folder);
        setSummary(getFolderSummary(context));
        path = getKey();
    }

    @Override
    public void onClick() {
        // presenter must be injected before the first click, or this throws NullPointerException.
        presenter.getPicker().grantFolderAccess(presenter.getMarker(), presenter.getRequestCode());
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public AbsoluteFolderPathPreference(Context context) {
        super(context);
        initPreference(context);
    }

    /** Shows the picked folder, which the picker has stored. */
    public void setPath(String path) {
        setSummary(path);
    }

    public abstract String getFolderKey(Context context);

    public abstract String getFolderTitle(Context context);

    public abstract String getFolderSummary(Context context);
}
