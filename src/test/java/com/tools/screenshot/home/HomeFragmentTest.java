/*
 * Starts the main activity under HostApp and works the home tab through its views. Each effect is
 * read where the platform records it: the started-service list for the capture button and the boot
 * broadcast, and the default shared preferences for the switch and the check box. After every
 * action the test calls HomeCaptureFabTest.settle() before reading the result.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.preference.PreferenceManager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.CaptureService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.PrefsStore;

/**
 * From the program's start, the home tab shows the capture controls and settings cards; its
 * extended button starts the capture service, and the sticky-notification switch flips its setting.
 * The auto-start box stores what it shows, and the device's start starts capture only when ticked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HomeFragmentTest {

    /** Each test is a fresh process: the app's preference store is made again for its application. */
    @Before
    public void freshPreferenceStore() {
        // The static field outlives each test's application, so without clearing it a store from
        // an earlier test would be reused.
        PrefsStore.instance = null;
    }

    @Test
    public void homeTabShowsItsControlsAndStartsTheCaptureService() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCaptureFabTest.settle();

        ExtendedFloatingActionButton fab = activity.findViewById(R.id.ext_fab_toggle_capture_service);
        assertNotNull("capture button", fab);
        assertTrue(activity.findViewById(R.id.card_settings).isShown());
        assertTrue(activity.findViewById(R.id.switch_sticky_notification).isShown());
        // The label is read before any click, so it must show the stopped state.
        assertEquals("Start capture", fab.getText().toString());

        fab.performClick();
        HomeCaptureFabTest.settle();
        // The capture start must be the next service the activity's shadow recorded.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(CaptureService.class.getName(), started.getComponent().getClassName());

        View sticky = activity.findViewById(R.id.switch_sticky_notification);
        sticky.performClick();
        HomeCaptureFabTest.settle();
        // With false as the default, a missing key fails as well, so the click must both flip the
        // setting from off and store it.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("pref_toggle_service_sticky_notification", false));
    }

    @Test
    public void autoStartBoxDecidesWhetherBootStartsCapture() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCaptureFabTest.settle();
        CheckBox box = activity.findViewById(R.id.check_box_auto_start);
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(activity.getPackageName());

        // Each pass clicks the row once. The first pass expects the box to go from unticked to
        // ticked and the second back to unticked, so the order true, false depends on the box
        // starting unticked.
        for (boolean ticked : new boolean[] {true, false}) {
            activity.findViewById(R.id.view_group_auto_start).performClick();
            HomeCaptureFabTest.settle();
            assertEquals(ticked, box.isChecked());
            // The default is the opposite of the expected value, so an unwritten key fails: on the
            // first pass a missing key reads false against the expected true.
            assertEquals(ticked, PreferenceManager.getDefaultSharedPreferences(activity)
                    .getBoolean("prefAutoStartWithDevice", !ticked));
            // Started services are cleared before each broadcast, so the check below sees only a
            // start caused by this boot.
            shadowOf(activity.getApplication()).clearStartedServices();
            activity.sendBroadcast(boot);
            HomeCaptureFabTest.settle();
            Intent started = shadowOf(activity.getApplication()).getNextStartedService();
            // With the box unticked no service may start, so null is expected. A started intent is
            // reduced to its class name so both cases compare as strings.
            assertEquals(ticked ? CaptureService.class.getName() : null,
                    started == null ? null : started.getComponent().getClassName());
        }
    }
}
