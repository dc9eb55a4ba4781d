package com.tools.screenshot.service.trigger.floating;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.tools.screenshot.R;

/**
 * The floating button's click-action setting, shown under the size and opacity bars.
 */
public class FloatingButtonSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.floating_button_preferences, rootKey);
    }
}
