/*
 * Inflates floating_button_preferences and wires the hide switch and the hide-while-recording
 * entry to their listeners. It also sets up the toolbar, whose navigation click leaves through the
 * hosting activity.
 */
package com.tools.screenshot.service.trigger.floating;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.TwoStatePreference;

import com.tools.screenshot.R;

import app.floating.ui.CustomizeActivityExitClickListener;
import app.floating.ui.HideFloatingButtonPreferenceListener;
import app.floating.ui.HideInRecAnalyticsListener;

/**
 * The floating button's settings: size, opacity, tap action, hiding it, and hiding it while
 * recording, which is disabled while the button is hidden.
 */
public class FloatingButtonSettingsFragment extends Hilt_FloatingButtonSettingsFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.floating_button_preferences, rootKey);
        // The hide switch must be a TwoStatePreference, since its checked state drives the
        // recording entry below.
        TwoStatePreference hide = requirePreferenceOfType("pref_hide_floating_btn", TwoStatePreference.class);
        hide.setOnPreferenceChangeListener(new HideFloatingButtonPreferenceListener(this));
        // The hide listener keeps this entry in step on each change; it starts in step here.
        requirePreference("pref_hide_floating_button_in_rec").setEnabled(!hide.isChecked());
        requirePreference("pref_hide_floating_button_in_rec").setOnPreferenceChangeListener(HideInRecAnalyticsListener.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // toolbar_top must be in the view the base fragment creates; otherwise findViewById
        // returns null and setTitle throws.
        Toolbar toolbar = view.findViewById(R.id.toolbar_top);
        toolbar.setTitle(R.string.home_floating_button);
        // The cast ties this fragment to CustomizeFloatingButtonActivity; any other host throws
        // ClassCastException.
        toolbar.setNavigationOnClickListener(new CustomizeActivityExitClickListener((CustomizeFloatingButtonActivity) requireActivity()));
    }
}
