/*
 * Opens SettingsActivity, points its navigation host at the screen-recorder settings by making
 * them the start destination of the main-tabs graph, and works the fragment's preferences as a
 * user would. Each switch is clicked and its checked state compared with the default shared
 * preferences. The duration-limit preference is found by its type, its dialog is filled in and
 * confirmed, and the stored amount and unit are read back.
 */
package com.tools.screenshot.screenrecorder.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.screenrecorder.settings.duration.LimitedDurationRecordingPreference;
import com.tools.screenshot.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.PrefsStore;

/**
 * The screen-recorder settings: audio and stop-on-screen-off are stored, and the duration limit
 * dialog stores its amount and the checked unit chip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ScreenRecorderSettingsFragmentTest {

    /** A new start is a new process: the process-wide store must not keep an earlier test's application. */
    @Before
    public void newProcess() {
        PrefsStore.instance = null;
    }

    @Test
    public void switchesAndDurationLimitAreStored() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = host.getNavController();
        // The main-tabs graph is inflated and its start destination swapped before setGraph, so
        // the host opens directly on the recorder settings without going through the tabs.
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_graph_main_tabs);
        graph.setStartDestination(R.id.screenRecorderSettingsFragment2);
        navController.setGraph(graph);
        // Idling runs the posted work so the start fragment exists and is the primary navigation
        // fragment before it is read.
        ShadowLooper.idleMainLooper();
        ScreenRecorderSettingsFragment settings = (ScreenRecorderSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(settings);

        SwitchPreferenceCompat audio = settings.findPreference("pref_key_rec_ext_audio");
        audio.performClick();
        // The default passed is the opposite of the switch's state, so the check only passes when
        // the click really wrote the key; a missing key would return the mismatching default.
        assertEquals(audio.isChecked(), PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("pref_key_rec_ext_audio", !audio.isChecked()));
        SwitchPreferenceCompat screenOff = settings.findPreference("pref_stop_rec_on_screen_off");
        screenOff.performClick();
        assertEquals(screenOff.isChecked(), PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("pref_stop_rec_on_screen_off", !screenOff.isChecked()));

        // The duration preference is found by type rather than by key; the loop keeps the last
        // match, and only direct children of the screen are scanned, so one nested in a category
        // would not be found.
        LimitedDurationRecordingPreference duration = null;
        for (int i = 0; i < settings.getPreferenceScreen().getPreferenceCount(); i++) {
            if (settings.getPreferenceScreen().getPreference(i) instanceof LimitedDurationRecordingPreference) {
                duration = (LimitedDurationRecordingPreference) settings.getPreferenceScreen().getPreference(i);
            }
        }
        assertNotNull(duration);
        duration.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ChipGroup units = dialog.findViewById(R.id.duration_unit_chip_group);
        // The unit choice offers exactly three chips.
        assertEquals(3, units.getChildCount());
        ((TextInputEditText) dialog.findViewById(R.id.duration_amount_text_input_edit_text)).setText("5");
        // check takes a view id, not a position, so a chip with id 1 must exist; the unit stored
        // below equals that id.
        units.check(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The amount typed as text is stored as a long, while the unit is stored as an int.
        assertEquals(5L, PreferenceManager.getDefaultSharedPreferences(activity).getLong("pref_key_rec_duration_amount", 0));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("pref_key_rec_duration_unit", -1));
        // Confirming the dialog also turns the preference itself on.
        assertTrue(duration.isChecked());
    }
}
