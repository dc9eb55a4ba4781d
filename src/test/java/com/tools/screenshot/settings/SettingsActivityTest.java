/*
 * Robolectric tests that build SettingsActivity and reach the settings fragment as the navigation
 * host's primary child. Each test then drives that fragment's preferences directly instead of
 * through views. The first test changes the theme and then the language, and checks shared
 * preferences, the default night mode and the activity result. The second stores a consent status
 * before the activity is built, then clicks the update entry and answers the dialog it opens.
 */
package com.tools.screenshot.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import com.tools.screenshot.HostApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.PrefsStore;
import app.screenshot.core.settings.IntentBooleanExtractor;
import app.theme.ThemeMode;

/**
 * SettingsActivity shows preferences_app; a theme change is stored and applied, a language change
 * is stored and reported to the caller. With a consent stored, the update-consent entry shows and
 * opens the consent form, whose answer is stored, again after each answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class SettingsActivityTest {

    /** A new start is a new process: the process-wide store must not keep an earlier test's application. */
    @Before
    public void newProcess() {
        // Runs before each test, so each activity build starts with this static field cleared.
        PrefsStore.instance = null;
    }

    @Test
    public void themeAndLanguageChangesAreStoredAndTakeEffect() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Drains work posted to the main thread during setup before the fragment lookup below.
        ShadowLooper.idleMainLooper();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(com.tools.screenshot.R.id.nav_host_fragment);
        // The settings screen is found as the navigation host's primary navigation fragment, not
        // by its own id.
        SettingsFragment fragment = (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull("settings screen shown", fragment);

        ListPreference theme = fragment.findPreference("pref_app_theme");
        assertTrue("theme shown", theme.isVisible());
        // callChangeListener only invokes the preference's listener, which must switch the night
        // mode. setValue on the next line is what writes the value, as a real selection would.
        theme.callChangeListener(ThemeMode.DARK.getValue(activity));
        theme.setValue(ThemeMode.DARK.getValue(activity));
        // DARK is expected to map to MODE_NIGHT_YES on the process-wide default.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(ThemeMode.DARK.getValue(activity), PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("pref_app_theme", null));

        ListPreference language = fragment.findPreference("pref_app_lang");
        // Index 2 of the entry values is taken as German, so this depends on the order of the
        // array resource.
        String german = language.getEntryValues()[2].toString();
        // The listener must accept the value. No setValue follows, so the stored value checked
        // next must have been written by the listener itself.
        assertTrue(language.callChangeListener(german));
        assertEquals(german, PreferenceManager.getDefaultSharedPreferences(activity).getString("pref_app_lang", null));
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        // The result intent must carry a flag that IntentBooleanExtractor reads as true.
        assertTrue(IntentBooleanExtractor.INSTANCE.apply(org.robolectric.Shadows.shadowOf(activity).getResultIntent()));
    }

    @Test
    public void withAConsentStoredTheUpdateEntryShowsAndReopensTheForm() {
        ConsentInformation consent = ConsentInformation.getInstance(ApplicationProvider.getApplicationContext());
        // Stored before the activity is built, so the consent status is already in place when the
        // screen creates its preferences.
        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(com.tools.screenshot.R.id.nav_host_fragment);
        Preference entry = ((SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment())
                .findPreference("pref_key_update_consent");
        assertTrue("entry shown", entry.isVisible());

        entry.performClick();
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Lets the answer's handling run before the stored status is read.
        ShadowLooper.idleMainLooper();
        assertEquals(ConsentStatus.PERSONALIZED, consent.getConsentStatus());
        // A second click after answering must show a dialog again.
        entry.performClick();
        assertTrue("form shown again", ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
