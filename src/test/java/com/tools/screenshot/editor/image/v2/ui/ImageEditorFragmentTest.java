/*
 * Builds the image editor activity either from the slider item's open intent or from an
 * ACTION_EDIT intent, and finds the editor screen as the primary fragment of the editor's nav
 * host. Images load in the background, so waitForItems pumps the main looper until the adapter
 * reaches a count, and each test then asserts that count itself. Adding goes through the view
 * model, while sharing and deleting go through the fragment's menu handler. The share is checked
 * as a started activity, and the delete is confirmed in its dialog.
 */
package com.tools.screenshot.editor.image.v2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.app.ui.IntentPackagePickerActivity;

import app.slider.MediaImageSliderItem;
import shared.app.core.media.MediaOrigin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The multi-image editor on an image the test makes: it opens on the image, a picked image is added
 * and paged to, the current image is shared and deleted; an image another app sends to edit opens too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorFragmentTest {

    @Test
    public void opensPagesAddsSharesAndDeletes() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Uri first = image(context, "first.png", Color.RED);
        Uri second = image(context, "second.png", Color.BLUE);
        ImageEditorActivity activity = Robolectric.buildActivity(ImageEditorActivity.class,
                new MediaImageSliderItem(first, MediaOrigin.INTERNAL).getOpenIntent(context).get()).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_image_editor);
        // The fragment exists right after setup; only its items arrive later.
        ImageEditorFragment fragment = (ImageEditorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitForItems(fragment, 1);
        assertEquals(1, fragment.adapter.getItemCount());

        fragment.viewModel.addImage(second);
        waitForItems(fragment, 2);
        assertEquals(2, fragment.adapter.getItemCount());
        // Passing false skips the smooth scroll, so the page changes at once with no animation to
        // wait for.
        fragment.binding.viewPager.setCurrentItem(1, false);
        idle();
        assertEquals(1, fragment.binding.viewPager.getCurrentItem());

        fragment.onMenuItemClick(new RoboMenuItem(R.id.item_menu_share_image_image_editor));
        // The shadow records the started intent instead of launching it; sharing is expected to
        // open the app's package picker activity.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertNotNull("share picker started", share);
        assertEquals(IntentPackagePickerActivity.class.getName(), share.getComponent().getClassName());

        fragment.onMenuItemClick(new RoboMenuItem(R.id.item_menu_delete_image_image_editor));
        idle();
        // The delete item asks first, and confirming removes the current page, leaving one of the
        // two images.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, fragment.adapter.getItemCount());
    }

    @Test
    public void editsAnImageAnotherAppSends() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent edit = new Intent(Intent.ACTION_EDIT).setDataAndType(image(context, "sent.png", Color.GREEN), "image/png");
        // Resolving the implicit intent checks that the manifest routes an image edit to the
        // editor activity.
        ResolveInfo editor = context.getPackageManager().resolveActivity(edit, 0);
        assertEquals(ImageEditorActivity.class.getName(), editor.activityInfo.name);
        // The intent keeps its edit action, data and type; only its class is pinned to the
        // resolved activity.
        ImageEditorActivity activity = Robolectric.buildActivity(ImageEditorActivity.class,
                edit.setClassName(context, editor.activityInfo.name)).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_image_editor);
        ImageEditorFragment fragment = (ImageEditorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitForItems(fragment, 1);
        assertEquals(1, fragment.adapter.getItemCount());
        // Not finishing means the editor did not close itself on the sent image.
        assertFalse(activity.isFinishing());
    }

    private static Uri image(Context context, String name, int color) throws Exception {
        // Every image is 40 x 30 and one solid colour; only the file name and colour vary.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static void waitForItems(ImageEditorFragment fragment, int count) throws InterruptedException {
        // Gives up silently after 200 rounds, about 4 s; callers assert the count afterwards, so a
        // timeout shows up as a wrong count.
        for (int i = 0; i < 200 && fragment.adapter.getItemCount() < count; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
