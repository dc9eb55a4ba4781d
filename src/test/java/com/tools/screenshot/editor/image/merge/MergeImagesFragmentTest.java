/*
 * Drives the image merge screen under Robolectric with real native graphics. Each test starts
 * MainActivity with both storage permissions granted and writes solid-colour PNGs into the cache
 * directory. It navigates to the merge destination with their file URIs and waits until the list
 * has shown every image. Merging and picking finish off the main thread, so waitFor polls a
 * condition while draining the main looper. Outcomes are read from the latest dialog, the
 * "mergeImagesResult" fragment result, the snackbar text and the saved file.
 */
package com.tools.screenshot.editor.image.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.merge.bitmap.ImageLayout;

/**
 * The merge screen opened on images the test makes: one is removed, the other two are merged one
 * under the other and saved as one image; a single image gives the screen's "at least two" error;
 * images picked from the toolbar join the list and merge with it, also in a second merge screen once
 * the first is closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MergeImagesFragmentTest {

    @Test
    public void removesOneAndMergesTheOthersVerticallyIntoOneSavedImage() throws Exception {
        // Each test starts its own activity, so no screen state carries over between tests.
        MainActivity activity = start();
        Uri red = image("red.png", 40, 30, Color.RED);
        Uri green = image("green.png", 10, 10, Color.GREEN);
        Uri blue = image("blue.png", 20, 50, Color.BLUE);
        MergeImagesFragment fragment = open(activity, red, green, blue);
        RecyclerView list = activity.findViewById(R.id.mergableImages);
        // open has already waited until the adapter count and the laid-out rows both match, so
        // this count is checked at once.
        assertEquals(3, list.getAdapter().getItemCount());

        // A tap on the second image offers to remove it.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The latest dialog is the removal confirmation, and its positive button confirms the
        // removal.
        AlertDialog removal = (AlertDialog) ShadowDialog.getLatestDialog();
        removal.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Drains the main looper so the adapter update posted by the removal has run before the
        // count is checked.
        idle();
        assertEquals(2, list.getAdapter().getItemCount());

        // A one-element array lets the listener lambda write a value, since it can only capture
        // effectively final locals.
        Uri[] saved = new Uri[1];
        // The listener is bound to the activity's lifecycle and reads the saved URI under
        // "mergedImageUri".
        fragment.getParentFragmentManager().setFragmentResultListener("mergeImagesResult", activity,
                (key, result) -> saved[0] = result.getParcelable("mergedImageUri"));
        // What the merge button's "One under the other" item does.
        fragment.viewModel.merge(ImageLayout.VERTICAL);
        // The removal dialog shows the image too; the preview is the next dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != removal && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.image) != null);
        // This dialog's R.id.image view holds the merged bitmap as a BitmapDrawable.
        AlertDialog preview = (AlertDialog) ShadowDialog.getLatestDialog();
        Bitmap merged = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.image)).getDrawable()).getBitmap();
        // With green removed, red (40x30) sits above blue (20x50): width is the wider 40 and
        // height is 30 + 50 = 80.
        assertEquals(40, merged.getWidth());
        assertEquals(80, merged.getHeight());
        // Row 10 lies in red's rows 0 to 29 and row 60 in blue's rows 30 to 79, with x = 20
        // falling inside both.
        assertEquals(Color.RED, merged.getPixel(20, 10));
        assertEquals(Color.BLUE, merged.getPixel(20, 60));

        // The preview's positive button saves the image, and the URI arrives later through the
        // fragment result.
        preview.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> saved[0] != null);
        // Read through the descriptor, as the app reads its media (closing the descriptor needs
        // java.io opened to Robolectric).
        try (InputStream in = new FileInputStream(
                activity.getContentResolver().openFileDescriptor(saved[0], "r").getFileDescriptor())) {
            // Decoding the stored file checks that the saved image has the same 40x80 size as the
            // preview.
            Bitmap file = BitmapFactory.decodeStream(in);
            assertEquals(40, file.getWidth());
            assertEquals(80, file.getHeight());
        }
    }

    @Test
    public void oneImageIsTooFewToMerge() throws Exception {
        MainActivity activity = start();
        // A single image leaves fewer than the two a merge needs.
        MergeImagesFragment fragment = open(activity, image("one.png", 10, 10, Color.RED));
        fragment.viewModel.merge(ImageLayout.HORIZONTAL);
        // The snackbar view only exists once the merge request has been handled, so the test waits
        // for it before reading it.
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.select_min_images_for_merge), message.getText().toString());
    }

    @Test
    public void picksImagesThatJoinTheListAndMerge() throws Exception {
        MainActivity activity = start();
        MergeImagesFragment fragment = open(activity, image("red.png", 40, 30, Color.RED));
        // Runs the toolbar's pick action as if the menu item were tapped.
        fragment.binding.toolbar.getMenu().performIdentifierAction(R.id.pick_images, 0);
        // Takes the intent the activity started for a result, which must be a content picker.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // ClipData with two URIs stands for a multi-select pick; the label is null because only
        // the URIs are read.
        ClipData picked = ClipData.newRawUri(null, image("green.png", 10, 10, Color.GREEN));
        picked.addItem(new ClipData.Item(image("blue.png", 20, 50, Color.BLUE)));
        Intent result = new Intent();
        result.setClipData(picked);
        // Delivers the result to the activity, which passes it on to the fragment that started the
        // pick.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        RecyclerView list = activity.findViewById(R.id.mergableImages);
        // The one opened image plus the two picked ones make 3 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        fragment.viewModel.merge(ImageLayout.VERTICAL);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.image) != null);
        ImageView preview = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.image);
        Bitmap merged = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // Red 30, green 10 and blue 50 rows stacked give 30 + 10 + 50 = 90.
        assertEquals(90, merged.getHeight());
        // Blue starts at row 40, so row 60 is blue; x = 10 lies inside blue's width of 20.
        assertEquals(Color.BLUE, merged.getPixel(10, 60));
    }

    @Test
    public void picksInASecondMergeScreenAfterTheFirstIsClosed() throws Exception {
        // The controller is kept so this first activity can be destroyed after the second merge
        // screen is open.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        open(first.get(), image("red.png", 40, 30, Color.RED));
        MainActivity second = start();
        MergeImagesFragment fragment = open(second, image("green.png", 10, 10, Color.GREEN));
        // The first screen is closed while the second stays open, and then the pick runs from the
        // second one.
        first.destroy();
        fragment.binding.toolbar.getMenu().performIdentifierAction(R.id.pick_images, 0);
        // The pick intent must be started from the second activity.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(second).getNextStartedActivityForResult().intent.getAction());
    }

    private static MainActivity start() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // setup() runs the activity through create, start and resume. Draining the looper
        // afterwards lets work posted during startup finish.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static MergeImagesFragment open(MainActivity activity, Uri... images) throws Exception {
        Navigation.findNavController(activity, R.id.fragment_container_main_activity)
                .navigate(R.id.mergeImagesFragment3, MergeImagesFragment.createArguments(Arrays.asList(images)));
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_main_activity);
        // The child count is checked as well as the adapter count.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out yet, and
        // the tests click rows by position.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MergeImagesFragment
                && ((RecyclerView) activity.findViewById(R.id.mergableImages)).getAdapter().getItemCount() == images.length
                && ((RecyclerView) activity.findViewById(R.id.mergableImages)).getChildCount() == images.length);
        return (MergeImagesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Uri image(String name, int width, int height, int color) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the pixels keep their
            // exact colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Runs the main looper until the background work has shown its result, for at most 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop allows at most 200 rounds of 50 ms, which is the 10 s limit.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        // A final drain and check reports a timeout even when the condition would only turn true
        // after the last sleep.
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void idle() {
        // Runs every task on the main looper that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
