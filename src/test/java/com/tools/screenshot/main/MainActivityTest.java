package com.tools.screenshot.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launcher intent starts MainActivity, which shows the main screen: drawer, toolbar and bottom
 * navigation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MainActivityTest {

    @Test
    public void launcherIntentShowsMainScreen() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.tools.screenshot", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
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
        assertTrue("drawer menu button", toolbar.getNavigationIcon() != null);
        assertTrue("three tabs", bottomNavigation.getMenu().size() == 3);
        assertTrue("favorites item", toolbar.getMenu().findItem(R.id.favorites_menu_item) != null);
        assertTrue("app version in the drawer header", activity.findViewById(R.id.text_app_version) instanceof View);
    }
}
