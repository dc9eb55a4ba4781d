/*
 * Opens the image editor on a blank white 80 x 60 PNG and navigates to the drawing screen with the
 * image under "imageUri". It drives the attribute controls by calling their listeners directly,
 * without opening dropdowns or dialogs. A rectangle is then drawn with raw touch events and saved
 * from the toolbar, and the test polls until the saved Uri arrives through the fragment result
 * listener. Between steps, waitIdle lets work posted from other threads reach the main looper.
 */
package com.tools.screenshot.editor.image.v2.draw.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorActivity;

import app.slider.MediaImageSliderItem;
import shared.app.core.media.MediaOrigin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.draw.attributes.DrawMode;
import app.draw.attributes.DrawTool;
import app.draw.listeners.FragmentHolder;

/**
 * Draw on an image the test makes: pick the rectangle tool, draw mode, a colour and a size, draw a
 * stroke and save; the saved image comes back under "onImageDrawerResult".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnImageDrawerFragmentTest {

    @Test
    public void choosesAttributesDrawsAndSaves() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Bitmap source = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.WHITE);
        File file = new File(context.getCacheDir(), "draw.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri image = Uri.fromFile(file);
        ImageEditorActivity activity = Robolectric.buildActivity(ImageEditorActivity.class,
                new MediaImageSliderItem(image, MediaOrigin.INTERNAL).getOpenIntent(context).get()).setup().get();
        Bundle arguments = new Bundle();
        arguments.putString("imageUri", image.toString());
        Navigation.findNavController(activity, R.id.nav_host_image_editor).navigate(R.id.drawOnImageFragment, arguments);
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_image_editor);
        OnImageDrawerFragment fragment = (OnImageDrawerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        Uri[] saved = new Uri[1];
        fragment.getParentFragmentManager().setFragmentResultListener("onImageDrawerResult", activity,
                (key, result) -> saved[0] = result.getParcelable("imageUri"));

        // The listener is called with null views and the enum's ordinal as position, so the tool
        // list must follow DrawTool's order.
        fragment.toolSelector.dropdownView.getOnItemClickListener()
                .onItemClick(null, null, DrawTool.RECTANGLE.ordinal(), 0);
        waitIdle();
        // The same holds for the mode list and DrawMode.
        fragment.modeSelector.dropdownView.getOnItemClickListener()
                .onItemClick(null, null, DrawMode.DRAW.ordinal(), 0);
        waitIdle();
        // Calls the colour picker's callback as if red had been chosen, with red as the only
        // selected colour.
        new FragmentHolder(fragment).onClick(null, Color.RED, new Integer[]{Color.RED});
        waitIdle();
        fragment.binding.bottomSheetDrawAttrs.rangeSliderSize.setValue(10);
        waitIdle();
        // Only the colour is checked before drawing; tool, mode and size are exercised but not
        // asserted.
        assertEquals(Color.RED, fragment.binding.drawView.getDrawColor());

        long now = SystemClock.uptimeMillis();
        // Coordinates are in the draw view's own pixels, not the image's; all three events share
        // one down time, so they form one gesture.
        fragment.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        fragment.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        fragment.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 40, 30, 0));
        idle();

        fragment.binding.toolbar.getMenu().performIdentifierAction(R.id.save_draw_view, 0);
        // Up to 200 rounds of idle, 20 ms and idle, which is at least 4 s in all.
        for (int i = 0; i < 200 && saved[0] == null; i++) {
            waitIdle();
        }
        assertNotNull("drawn image handed back", saved[0]);
    }

    /**
     * Idling, sleeping and idling again gives background work a moment to post to the main looper,
     * then runs what it posted.
     */
    private static void waitIdle() throws InterruptedException {
        idle();
        Thread.sleep(20);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
