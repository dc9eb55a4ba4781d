/*
 * Builds the main activity, settles it, and presses the overlay-permission card's two buttons in
 * order. The started activity is read from the shadow, and the card's state from the view.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the program's start, without the overlay permission the home tab shows its permission
 * banner; its grant button opens the system's overlay permission screen and its dismiss button
 * hides the banner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HomePermissionBannerTest {

    @Test
    public void bannerGrantsOrDismisses() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCaptureFabTest.settle();
        // isShown also needs every parent to be visible, so the card and all its containers must
        // be showing.
        assertTrue("banner shown", activity.findViewById(R.id.card_overlay_permission).isShown());

        activity.findViewById(R.id.banner_action_grant_perm).performClick();
        HomeCaptureFabTest.settle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());

        // Dismiss is pressed after grant. Only this step is followed by a visibility check; the
        // grant step is judged by the intent it started alone.
        activity.findViewById(R.id.banner_action_dismiss).performClick();
        HomeCaptureFabTest.settle();
        assertFalse("banner hidden", activity.findViewById(R.id.card_overlay_permission).isShown());
    }
}
