/*
 * Opens each settings card from the home tab and reads the current destination from the main nav
 * controller to know which screen is shown. In each screen it turns one switch on, through the
 * preference fragment found under the list container. Back goes through the activity's dispatcher
 * between the two cards, so the second card is reached from home again.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the program's start, the home tab's settings cards open the screenshot and recorder settings,
 * where shaking to take a screenshot and to stop a recording are turned on, and the system Back
 * returns from them to home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HomeSettingsCardTest {

    @Test
    public void settingsCardsOpenTheirSettings() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCaptureFabTest.settle();
        NavController tabs = Navigation.findNavController(activity, R.id.fragment_container_main_fragment);

        activity.findViewById(R.id.card_settings).performClick();
        HomeCaptureFabTest.settle();
        assertEquals(R.id.screenshotSettingsFragment, tabs.getCurrentDestination().getId());
        turnOn(activity, "pref_screenshot_on_shake");

        // This goes through the dispatcher as the system Back does. The navigation handles it, so
        // the activity must not finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
        HomeCaptureFabTest.settle();
        assertEquals("Back returns to home", R.id.homeFragment, tabs.getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.card_recorder_settings).performClick();
        HomeCaptureFabTest.settle();
        assertEquals(R.id.screenRecorderSettingsFragment2, tabs.getCurrentDestination().getId());
        turnOn(activity, "pref_stop_rec_on_shake");
    }

    /** Taps the shown settings' switch and finds it stored. */
    private static void turnOn(MainActivity activity, String key) {
        // PreferenceFragmentCompat puts its list inside android.R.id.list_container, so the
        // fragment that owns that view is the settings screen now shown.
        PreferenceFragmentCompat settings = FragmentManager.findFragment(activity.findViewById(android.R.id.list_container));
        settings.findPreference(key).performClick();
        // With false as the default, a missing key fails too, so the switch must have started off
        // and the click must have stored it.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(key, false));
    }
}
