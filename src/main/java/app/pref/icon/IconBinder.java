package app.pref.icon;

import android.widget.ImageView;

import androidx.preference.Preference;

@Deprecated
public interface IconBinder {
    /**
     * Shared instance that clears images, used where no icon is set.
     */
    IconBinder NONE = new ClearIcon();

    /** Same as NONE, under the name the item bindings use. */
    IconBinder EMPTY = NONE;

    void bindPreference(Preference preference);
    void bindImage(ImageView view);

    /** Sets this icon on the preference. */
    default void apply(Preference preference) {
        bindPreference(preference);
    }

}
