package com.tools.screenshot.editor.image.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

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
 * The crop screen on an image the test makes: rotate it, flip it, pick the oval shape and back to
 * the rectangle, crop, and the cropped image is saved and handed back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageFragmentTest {

    @Test
    public void rotatesFlipsAndSavesTheCroppedImage() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Bitmap source = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        File file = new File(context.getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri image = Uri.fromFile(file);
        ImageEditorActivity activity = Robolectric.buildActivity(ImageEditorActivity.class,
                new MediaImageSliderItem(image, MediaOrigin.INTERNAL).getOpenIntent(context).get()).setup().get();
        Bundle arguments = new Bundle();
        arguments.putString("image_uri", image.toString());
        Navigation.findNavController(activity, R.id.nav_host_image_editor).navigate(R.id.cropImageFragment2, arguments);
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_image_editor);
        CropImageFragment fragment = (CropImageFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        Uri[] cropped = new Uri[1];
        fragment.getParentFragmentManager().setFragmentResultListener("imageCropperResult", activity,
                (key, result) -> cropped[0] = result.getParcelable("croppedImageUri"));

        activity.findViewById(R.id.rotate_right).performClick();
        fragment.onMenuItemClick(new RoboMenuItem(R.id.crop_image_menu_flip_horizontally));
        fragment.onMenuItemClick(new RoboMenuItem(R.id.crop_circle));
        assertEquals(CropImageView.CropShape.OVAL, fragment.binding.cropImageView.getCropShape());
        fragment.onMenuItemClick(new RoboMenuItem(R.id.crop_rectangle));
        fragment.binding.toolbar.getMenu().performIdentifierAction(R.id.crop, 0);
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
            // Turned upright (60 x 100), less the crop window's 10% margins.
            assertEquals(48, result.getWidth());
            assertEquals(80, result.getHeight());
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
