/*
 * Builds the main activity and works the drawer through its views. The toolbar button opens it,
 * and each item is run through the navigation view's menu; the result is read as the started
 * activity from the shadow or as the destination from the nav controller. A second test returns
 * results from the settings activity through the shadow and compares the controller's activity
 * before and after, to see whether the screen was recreated.
 */
package com.tools.screenshot.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * From the program's start, the toolbar's menu button opens the drawer, and the drawer's items open
 * what they name: the settings, the gallery tab and a social link; the drawer closes behind a tab
 * or a link. A language changed in the settings recreates the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MainDrawerTest {

    @Test
    public void drawerItemsOpenWhatTheyName() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar_top);
        Menu items = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();

        clickNavigationButton(toolbar);
        settle(drawer);
        // isDrawerOpen turns true only once the slide has finished, so settle runs first.
        assertTrue("drawer open", drawer.isDrawerOpen(GravityCompat.START));

        // Running the item through the menu reaches the navigation view's item listener as a tap
        // would; the flags are 0.
        items.performIdentifierAction(R.id.nav_settings, 0);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

        items.performIdentifierAction(R.id.nav_instagram, 0);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Only the host is checked, so the link's path can change without breaking the test; the
        // data string serves as the failure message.
        assertTrue(link.getDataString(), link.getDataString().contains("instagram.com"));

        items.performIdentifierAction(R.id.mediaFragment, 0);
        // A tab item closes the drawer, so its slide must run before the test checks that it
        // closed.
        settle(drawer);
        assertEquals(R.id.mediaFragment, Navigation.findNavController(activity, R.id.fragment_container_main_fragment)
                .getCurrentDestination().getId());
        assertFalse("drawer closed", drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void languageChangedInTheSettingsRecreatesTheMainScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        Menu items = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();

        items.performIdentifierAction(R.id.nav_settings, 0);
        // Delivers a result for the settings activity just started, as if it had returned. An
        // Intent without extras means the language did not change.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        // controller.get() returns the activity the controller now holds, and after a recreation
        // that is a new instance.
        assertSame("unchanged settings keep the screen", activity, controller.get());

        items.performIdentifierAction(R.id.nav_settings, 0);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("language_changed", true));
        ShadowLooper.idleMainLooper();
        assertNotSame("a new language recreates the screen", activity, controller.get());
    }

    /** Runs the drawer's slide, whose steps the platform takes on each drawn frame. */
    static void settle(DrawerLayout drawer) {
        // 60 steps of 16 ms each give the slide about one second of frames.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            // Robolectric draws no frames, so computeScroll is called by hand to move the drawer
            // one step.
            drawer.computeScroll();
        }
    }

    /** Clicks the toolbar's navigation (menu) button. */
    static void clickNavigationButton(MaterialToolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The first ImageButton child is taken as the navigation button.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        // No such child means the toolbar has no navigation icon set.
        throw new AssertionError("no navigation button");
    }
}
