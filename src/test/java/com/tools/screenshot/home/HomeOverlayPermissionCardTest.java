/*
 * Sets the listener on a bare view inside a plain AppCompatActivity, away from the app's own
 * screens. It clicks the view and reads the activity the shadow recorded as started, checking its
 * action and its package Uri.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import app.core.home.OverlayClickListener;

/**
 * The overlay-permission card opens the system screen that grants drawing over other apps.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeOverlayPermissionCardTest {

    @Test
    public void cardOpensTheOverlayPermissionScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View card = new View(activity);
        card.setOnClickListener(OverlayClickListener.INSTANCE);

        card.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
        // The Uri is the package: scheme followed by the activity's own package name, so the
        // screen opens on this app's entry.
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
    }
}
