/*
 * Builds a three-colour PNG, opens the image editor on it and navigates to the crop screen. It
 * then drives that screen through touch events, a button, menu items and the toolbar, and checks
 * the saved crop. The drag helper maps image coordinates to view coordinates, so every step has to
 * be worked out in the image as it is currently shown; after the rotation and flip, those
 * coordinates are transposed and mirrored. The result comes back through a fragment result
 * listener, and a loop keeps the main looper running until it arrives.
 */
package com.tools.screenshot.editor.image.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.theartofdev.edmodo.cropper.CropImageView;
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
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The crop screen on an image the test makes: drag the window's corner, rotate, flip, drag its
 * edge, pick the oval shape, crop, and the chosen part is saved, turned as shown, and handed back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageFragmentTest {

    @Test
    public void savesTheDraggedWindowRotatedAndFlipped() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Red above y 42 and left of x 60, green right of it, blue below.
        Bitmap source = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        // Filled blue first, so once the two rectangles are drawn over the top only the rows from
        // y 42 down stay blue.
        source.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(source);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 60, 42, paint);
        paint.setColor(Color.GREEN);
        canvas.drawRect(60, 0, 100, 42, paint);
        File file = new File(context.getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri image = Uri.fromFile(file);
        ImageEditorActivity activity = Robolectric.buildActivity(ImageEditorActivity.class,
                new MediaImageSliderItem(image, MediaOrigin.INTERNAL).getOpenIntent(context).get()).setup().get();
        Bundle arguments = new Bundle();
        arguments.putString("image_uri", image.toString());
        // Navigating inside the editor's own graph puts the crop screen under the same nav host
        // that the next two lines look up; idle lets the navigation finish first.
        Navigation.findNavController(activity, R.id.nav_host_image_editor).navigate(R.id.cropImageFragment2, arguments);
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_image_editor);
        CropImageFragment fragment = (CropImageFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // A one-element array lets the listener lambda store the Uri, since a captured local must
        // be effectively final.
        Uri[] cropped = new Uri[1];
        // Registered with the activity as lifecycle owner; the request key and the bundle key must
        // match the ones the crop screen sends.
        fragment.getParentFragmentManager().setFragmentResultListener("imageCropperResult", activity,
                (key, result) -> cropped[0] = result.getParcelable("croppedImageUri"));

        CropImageView view = fragment.binding.cropImageView;
        // The window starts 10% in: its top-left corner goes to (50, 30) of the image.
        drag(view, 100, 60, 10, 6, 50, 30);
        // Turned right and flipped, the image shows transposed (60 x 100), the window at x 30-54,
        // y 50-90; its bottom edge goes up to 70.
        activity.findViewById(R.id.rotate_right).performClick();
        // Flipping after the rotation mirrors the transposed view across its 60-pixel width, so
        // the window's x 6-30 after turning becomes x 30-54.
        fragment.onMenuItemClick(new RoboMenuItem(R.id.crop_image_menu_flip_horizontally));
        drag(view, 60, 100, 42, 90, 42, 70);
        fragment.onMenuItemClick(new RoboMenuItem(R.id.crop_circle));
        fragment.binding.toolbar.getMenu().performIdentifierAction(R.id.crop, 0);
        // Each pass runs queued main-looper work, where the listener fires, for at most 200 × 50
        // ms = 10 s.
        for (int i = 0; i < 200 && cropped[0] == null; i++) {
            idle();
            Thread.sleep(50);
        }

        assertNotNull("cropped image handed back", cropped[0]);
        // Read through the descriptor, as the app reads its media (closing the descriptor needs
        // java.io opened to Robolectric).
        try (InputStream in = new FileInputStream(
                activity.getContentResolver().openFileDescriptor(cropped[0], "r").getFileDescriptor())) {
            Bitmap result = BitmapFactory.decodeStream(in);
            // The image's x 50-70, y 30-54, transposed; the oval still saves the whole rectangle.
            assertEquals(24, result.getWidth());
            assertEquals(20, result.getHeight());
            // Traced back: (1, 1) is shown at x 31, y 51, which unflips to x 29, the image's x 51,
            // y 31, inside red. (20, 1) lands on the image's y 50, below 42, so it is blue. (1,
            // 16) lands on x 66, y 31, right of 60, so it is green.
            assertColor(Color.RED, result.getPixel(1, 1));
            assertColor(Color.BLUE, result.getPixel(20, 1));
            assertColor(Color.GREEN, result.getPixel(1, 16));
        }
    }

    /** Drags from one point to another of the shown image (w x h, fitted in the middle). */
    private static void drag(CropImageView view, int w, int h, float x0, float y0, float x1, float y1) {
        // Example: a 200 x 200 view showing a 100 x 60 image gets scale min(2, 3.33) = 2, left 0
        // and top (200 - 120) / 2 = 40, so image point (10, 6) is touched at (20, 52).
        float scale = Math.min(view.getWidth() / (float) w, view.getHeight() / (float) h);
        float left = (view.getWidth() - w * scale) / 2;
        float top = (view.getHeight() - h * scale) / 2;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Sends a down at the start point, then a move and an up both at the end point, so the
        // gesture is one straight jump.
        for (int i = 0; i < 3; i++) {
            float x = i == 0 ? x0 : x1;
            float y = i == 0 ? y0 : y1;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], left + x * scale, top + y * scale, 0));
        }
    }

    private static void assertColor(int expected, int actual) {
        // Compares the blue, green and red bytes in turn, each within 40, and never alpha, since
        // the shift stops before 24.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 40);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
