package app.tiles;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;

import java.util.function.Consumer;

public final class PreferenceConsumer implements Consumer {
    public final BasePreferenceFragment fragment;

    @Override
    public final void accept(Object value) {
        PreferenceFragmentCompat preferenceFragment = this.fragment;
        Preference preference = (Preference) value;
        // Takes the preference out of the fragment's preference screen; the value must be a
        // Preference or the cast throws ClassCastException.
        preferenceFragment.getPreferenceScreen().removePreference(preference);
    }

    public PreferenceConsumer(BasePreferenceFragment fragment) {
        this.fragment = fragment;
    }
}
