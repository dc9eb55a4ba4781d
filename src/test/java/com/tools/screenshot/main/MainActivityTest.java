/*
 * Launches MainActivity with the launcher intent, runs the main looper's queued work, and checks
 * the main screen's views and menus. It also reads the merged manifest that Robolectric was
 * configured with, to check the application class a device would start, because the test itself
 * runs under HostApp.
 */
package com.tools.screenshot.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.ScarApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.w3c.dom.Element;

import java.io.File;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The launcher intent starts MainActivity, which shows the main screen: drawer, toolbar and bottom
 * navigation. The manifest names ScarApp as the application and gives the version the drawer shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MainActivityTest {

    @Test
    public void launcherIntentShowsMainScreen() throws Exception {
        // The class name is set explicitly under the app's package, so the intent names exactly
        // the activity being built.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.tools.screenshot", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling runs the work the activity posted during setup before any view is read.
        ShadowLooper.idleMainLooper();

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar_top);
        BottomNavigationView bottomNavigation = activity.findViewById(R.id.bottom_nav_view_main);
        assertNotNull("drawer", drawer);
        assertNotNull("toolbar", toolbar);
        assertNotNull("bottom navigation", bottomNavigation);
        assertTrue("drawer shown", drawer.isShown());
        assertTrue("toolbar shown", toolbar.isShown());
        assertTrue("bottom navigation shown", bottomNavigation.isShown());
        // The toolbar's navigation icon is the drawer's menu button, so a null icon means there is
        // no button.
        assertTrue("drawer menu button", toolbar.getNavigationIcon() != null);
        assertTrue("three tabs", bottomNavigation.getMenu().size() == 3);
        assertTrue("favorites item", toolbar.getMenu().findItem(R.id.favorites_menu_item) != null);
        assertEquals("the manifest's application", ScarApp.class.getName(), manifestApplication());
        // The expected text is the manifest's version name, shown with no prefix.
        assertEquals("the manifest's version in the drawer header", "1.0",
                ((TextView) activity.findViewById(R.id.text_app_version)).getText().toString());
    }

    /** The application that the manifest Robolectric reads (as a device does) names. */
    static String manifestApplication() throws Exception {
        Properties config = new Properties();
        // The Android Gradle plugin puts test_config.properties on the unit-test classpath for
        // Robolectric; its android_merged_manifest entry is the path of the merged manifest.
        config.load(MainActivityTest.class.getResourceAsStream("/com/android/tools/test_config.properties"));
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed so getAttributeNS can find android:name by its namespace
        // Uri rather than by its prefix.
        factory.setNamespaceAware(true);
        // Only the first application element is read; a manifest holds exactly one.
        Element application = (Element) factory.newDocumentBuilder().parse(new File(config.getProperty("android_merged_manifest")))
                .getElementsByTagName("application").item(0);
        return application.getAttributeNS("http://schemas.android.com/apk/res/android", "name");
    }
}
