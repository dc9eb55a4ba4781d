/*
 * Opens SettingsActivity and changes its navigation graph so the screenshot settings fragment is
 * the start screen. The test clicks the preview switch and checks the stored value in the default
 * shared preferences. It then opens the folder picker from the folder preference and selects a
 * folder through the picker's toolbar item. It expects navigation back, "Pictures/" under
 * "pref_scar_screenshot_dir", and a live activity. Finally it delivers a cancelled result straight
 * to the fragment and waits for the folder view model to publish CancelAction.instance. waitFor is
 * the polling helper shared with the editor tests.
 */
package com.tools.screenshot.screenshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static com.tools.screenshot.editor.video.EditorScreens.waitFor;

import android.app.Activity;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment;
import com.tools.screenshot.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.folder.prescopedstorage.CancelAction;
import app.prefs.PrefsStore;

/**
 * The screenshot settings (scoped storage): a switch is stored, and the folder is chosen in the
 * folder picker and stored under its key; leaving the document picker without a folder is a cancel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ScreenshotSettingsFragmentTest {

    /** A new start is a new process: the process-wide store must not keep an earlier test's application. */
    @Before
    public void newProcess() {
        // Clearing the static instance makes the next access build a new store for this test's
        // application.
        PrefsStore.instance = null;
    }

    @Test
    public void previewIsStoredAndFolderIsSelected() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = host.getNavController();
        // The graph is inflated and given a new start destination before setGraph, so the settings
        // fragment is the first screen shown.
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_graph_main_tabs);
        graph.setStartDestination(R.id.screenshotSettingsFragment);
        navController.setGraph(graph);
        // Lets the navigation fragment transaction commit before the primary fragment is read.
        ShadowLooper.idleMainLooper();
        ScreenshotSettingsFragment settings = (ScreenshotSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(settings);

        SwitchPreferenceCompat preview = settings.findPreference("pref_key_preview_screenshot_v2");
        preview.performClick();
        // The default passed is the opposite of the switch's state, so the check fails if the
        // click never wrote the key.
        assertEquals(preview.isChecked(), PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("pref_key_preview_screenshot_v2", !preview.isChecked()));

        RelativeFolderPathPreference folder = settings.getRelativeFolderPreference();
        folder.performClick();
        // The preference click navigates to the picker, and the transaction must run before the
        // primary fragment changes.
        ShadowLooper.idleMainLooper();
        Fragment picker = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(SelectScreenshotRelativeFolderPathFragment.class, picker.getClass());
        MenuItem select = ((com.google.android.material.appbar.MaterialToolbar) picker.requireView().findViewById(R.id.toolbar_top)).getMenu()
                .findItem(R.id.menu_item_fragment_select_folder_toolbar_top_select_folder);
        ((SelectScreenshotRelativeFolderPathFragment) picker).onMenuItemClick(select);
        // Selecting a folder pops back to the settings screen, and that may complete on a later
        // looper pass.
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.screenshotSettingsFragment);
        assertEquals(R.id.screenshotSettingsFragment, navController.getCurrentDestination().getId());
        assertEquals("Pictures/", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("pref_scar_screenshot_dir", null));
        // Storing the folder must leave the settings activity open.
        assertFalse(activity.isFinishing());

        // Back from the folder picker with no folder: a cancel, which tells that none was picked.
        settings.onActivityResult(302, Activity.RESULT_CANCELED, null);
        // The cancel reaches the view model's live data only after it has been handled, hence the
        // wait.
        waitFor(() -> settings.getFolderViewModel().callbackLiveData.getValue() != null);
        assertSame(CancelAction.instance, settings.getFolderViewModel().callbackLiveData.getValue());
    }
}
