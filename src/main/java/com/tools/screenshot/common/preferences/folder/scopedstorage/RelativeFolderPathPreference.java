/*
 * Settings row for a folder chosen by relative path. Each constructor runs initPreference, which
 * keeps the context, uses getFolderTitle as the key and getFolderKey as the default value, and
 * sets a fixed icon and title. The summary is what PrefsStore holds under that key, with the
 * default passed as fallback. Clicks go straight to the presenter, and setPath replaces the
 * summary.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.tools.screenshot.R;

import app.folder.scopedstorage.RelativePathHost;
import app.prefs.PrefsStore;

public abstract class RelativeFolderPathPreference extends Preference {

    public RelativePathHost presenter;

    /** The context the preference was made with. */
    public Context context;

    public RelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public final void initPreference(Context context) {
        // Stored first so that the context-free abstract getters called below can read
        // this.context; they run during construction, before subclass fields are set.
        this.context = context;
        setKey(getFolderTitle());
        setDefaultValue(getFolderKey());
        setIcon(R.drawable.ic_baseline_folder_24);
        setTitle(R.string.folder);
        setSummary(PrefsStore.createInstance(context.getApplicationContext()).getString(getFolderTitle(), getFolderKey()));
    }

    @Override
    public void onClick() {
        presenter.onClick();
    }

    public RelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public RelativeFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public RelativeFolderPathPreference(Context context) {
        super(context);
        initPreference(context);
    }

    /** Shows the chosen folder, which the picker has stored. */
    public void setPath(String path) {
        setSummary(path);
    }

    public abstract String getFolderKey();

    public abstract String getFolderTitle();
}
