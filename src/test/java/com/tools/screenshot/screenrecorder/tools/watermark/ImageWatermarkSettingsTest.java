/*
 * Runs with native graphics so the bitmap written as the picked image is a real PNG that the app
 * can decode and measure. The test installs the media folder, registers an activity for image
 * GET_CONTENT so the pick intent resolves, binds a real CaptureService, and opens the watermark
 * settings for the image type. It answers the started pick with a media URI, polls until the view
 * model replaces its overlay holder, then compares the stored URI, the copied bytes and the
 * overlay's size.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.VideoMediaStore;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.service.CaptureService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.floating.FloatingViewHolder;
import app.prefs.PrefsStore;

/**
 * The image watermark's settings: the image picked is copied into the app's media, stored, and
 * shown on the overlay at its own proportions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageWatermarkSettingsTest {

    /** A new start is a new process: the process-wide store must not keep an earlier test's application. */
    @Before
    public void newProcess() {
        PrefsStore.instance = null;
    }

    @Test
    public void pickedImageIsCopiedAndShownOnTheOverlay() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Application app = ApplicationProvider.getApplicationContext();
        // install returns the folder the media files live in; the picked image is written there
        // under the name 100, the last path segment of the URI answered below.
        File media = VideoMediaStore.install();
        File picked = new File(media, "100");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The image is 80 by 40 pixels, so the expected overlay size at 50% halves both sides.
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The package manager is given an activity whose filter matches an image GET_CONTENT with
        // the default category, so the preference's pick intent has somewhere to resolve.
        ComponentName picker = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, filter);
        CaptureService service = Robolectric.buildService(CaptureService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CaptureService.class), service.onBind(new Intent()));
        // The watermark type is passed as the enum's ordinal under watermark_type.
        Intent intent = new Intent(app, WatermarkSettingsActivity.class).putExtra("watermark_type", WatermarkType.IMAGE.ordinal());
        WatermarkSettingsActivity activity = Robolectric.buildActivity(WatermarkSettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ImageWatermarkSettingsFragment settings = (ImageWatermarkSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The first holder is kept so that its replacement by the picked image's overlay can be
        // detected by identity.
        FloatingViewHolder placeholder = settings.viewModel.windowView;

        settings.findPreference(activity.getString(R.string.pref_key_watermark_image)).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // peek reads the pick request without removing it, and receiveResult answers it with
        // RESULT_OK and the image URI as its data.
        Intent pick = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "100");
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // Up to 250 rounds of 20 ms, about five seconds, for the copy and decode to finish; the
        // loop ends as soon as the holder object changes.
        for (int i = 0; i < 250 && settings.viewModel.windowView == placeholder; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        String stored = PreferenceManager.getDefaultSharedPreferences(activity).getString(activity.getString(R.string.pref_key_watermark_image), "");
        Uri copy = Uri.parse(stored);
        // The stored value is a new media URI, not the picked one, which shows the image was
        // copied rather than referenced.
        assertTrue(!stored.equals(image.toString()) && stored.startsWith("content://media/"));
        // The copy's last path segment names its file in the same folder, and its bytes must equal
        // the original PNG's.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(new File(media, copy.getLastPathSegment()).toPath()));
        FloatingViewHolder overlay = settings.viewModel.windowView;
        assertTrue(overlay != placeholder && overlay.attached);
        // 80x40 at the default size of 50%.
        assertEquals(40, overlay.layoutParams.width);
        assertEquals(20, overlay.layoutParams.height);
    }
}
