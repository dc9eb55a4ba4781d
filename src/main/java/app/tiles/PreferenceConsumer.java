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
        // Hands the preference to the fragment's preference tree; the value must be a Preference
        // or the cast throws ClassCastException.
        preferenceFragment.k0_2.g.L0(preference);
    }

    public PreferenceConsumer(BasePreferenceFragment fragment) {
        this.fragment = fragment;
    }
}
