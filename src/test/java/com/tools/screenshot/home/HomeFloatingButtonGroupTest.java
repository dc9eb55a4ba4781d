/*
 * Starts the whole app and clicks the floating-button group, then builds the customizing activity
 * from the intent that click started. The size and opacity preferences are set through shared
 * slider helpers and the toolbar's image button is pressed, which must finish the screen with an
 * OK result. That result is handed back to the main activity, and the home preview must show the
 * new opacity as its alpha and the new size as its width in pixels.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.trigger.floating.FloatingButtonOpacityPreference;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSettingsFragment;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSizePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.live.DisplayUnit;
import app.floating.ui.FloatingButtonTest;

/**
 * From the program's start, the floating-button group opens the button's customizing screen; its
 * size and opacity bars change the values, its exit closes it with an OK result, and home's preview
 * shows the new size and opacity.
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
        // The customizing screen is not launched for real; its intent is captured and checked,
        // then used to build it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomizeFloatingButtonActivity.class.getName(), started.getComponent().getClassName());

        CustomizeFloatingButtonActivity customize = Robolectric.buildActivity(CustomizeFloatingButtonActivity.class, started).setup().get();
        FloatingButtonSettingsFragment settings = FloatingButtonTest.settings(customize);
        // Size is set to 48 and opacity to 40; these become the preview's width and alpha checked
        // at the end.
        FloatingButtonTest.slide(settings.findPreference(FloatingButtonSizePreference.KEY), 48);
        FloatingButtonTest.slide(settings.findPreference(FloatingButtonOpacityPreference.KEY), 40);
        ViewGroup toolbar = customize.findViewById(R.id.toolbar_top);
        // The exit control is located as an ImageButton among the toolbar's children, since it is
        // the toolbar's only child of that type here.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(customize.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(customize).getResultCode());

        // The result is passed back by hand, because Robolectric does not route one activity's
        // result to another.
        shadowOf(activity).receiveResult(started, shadowOf(customize).getResultCode(), null);
        HomeCaptureFabTest.settle();
        View preview = activity.findViewById(R.id.image_floating_btn_preview);
        // An opacity of 40 becomes an alpha of 0.4, and the tolerance absorbs float rounding.
        assertEquals(0.4f, preview.getAlpha(), 0.01f);
        // The size is stored in dp, so the width is compared after converting 48 dp to pixels.
        assertEquals(DisplayUnit.DP.toPx(48), preview.getLayoutParams().width);
    }
}
