/*
 * Builds a drawer layout by hand with full-size content and a 200-pixel start drawer, then calls
 * the toggle command twice and checks that the drawer opens and then closes.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.DrawerToggleCommand;

/**
 * The drawer's toggle opens the closed drawer and closes the open one.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerToggleTest {

    @Test
    public void toggleOpensAndClosesTheDrawer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DrawerLayout drawer = new DrawerLayout(activity);
        // The -1 values are MATCH_PARENT; the content child carries no gravity, while the second
        // child's START gravity marks it as the drawer.
        drawer.addView(new FrameLayout(activity), new DrawerLayout.LayoutParams(-1, -1));
        drawer.addView(new FrameLayout(activity), new DrawerLayout.LayoutParams(200, -1, GravityCompat.START));
        activity.setContentView(drawer);
        DrawerToggleCommand toggle = new DrawerToggleCommand(drawer, GravityCompat.START);

        // get() performs the toggle; each call flips the drawer's state, so two calls bring it
        // back to closed.
        toggle.get();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        toggle.get();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
