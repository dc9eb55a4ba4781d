/*
 * IconBinder that empties an ImageView; binding to a Preference goes through PreferenceIconBinder,
 * which does nothing, so the preference keeps its current icon.
 */
package app.pref.icon;

import android.widget.ImageView;

import androidx.preference.Preference;

/**
 * Clears the drawable of an ImageView
 */
public class ClearIcon implements IconBinder {
    @Override
    public void bindPreference(Preference preference) {
        PreferenceIconBinder.bindPreference(this, preference);
    }

    @Override
    public void bindImage(ImageView view) {
        view.setImageDrawable(null);
    }

}
