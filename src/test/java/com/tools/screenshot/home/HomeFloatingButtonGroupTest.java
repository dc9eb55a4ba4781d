package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the program's start, the floating-button group opens the button's customizing screen, and
 * on return the home tab's preview shows the opacity that screen stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HomeFloatingButtonGroupTest {

    @Test
    public void groupOpensTheCustomizingScreenAndPreviewFollowsIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCaptureFabTest.settle();

        activity.findViewById(R.id.view_group_floating_btn).performClick();
        HomeCaptureFabTest.settle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomizeFloatingButtonActivity.class.getName(), started.getComponent().getClassName());

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("pref_floating_btn_opacity", 40).commit();
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        HomeCaptureFabTest.settle();
        assertEquals(0.4f, activity.findViewById(R.id.image_floating_btn_preview).getAlpha(), 0.01f);
    }
}
