/*
 * Checks the gallery's selection mode on a real touch sequence. A long press on the first item
 * starts an action mode whose title is the selection count. The test then drives that mode's
 * share, select-all and delete items through its menu, and checks the started intent, the count,
 * the list and the media store. The steps depend on one another: share and delete act on what the
 * earlier presses selected.
 */
package com.tools.screenshot.media.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

/**
 * A long press in the gallery selects the item and opens nothing: the action mode counts the
 * selection, shares it, selects all, and its delete asks for confirmation and then removes the
 * selected items from the media store and the list.
 */
@RunWith(RobolectricTestRunner.class)
public class GallerySelectionTest {

    @Test
    public void longPressSelectsAndShareAndDeleteActOnTheSelection() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        FakeMediaStore.install();
        Uri shot = FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_shot.jpg", null, 100, false);
        // Its fifth argument (300) is higher than the shot's (100), so the recording is listed
        // first, at adapter position 0.
        Uri recording = FakeMediaStore.put(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "rec.mp4", context.getPackageName(), 300, false);
        ComponentName mailer = new ComponentName("com.example.mail", "com.example.mail.ComposeActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        // The package manager is given an activity that accepts ACTION_SEND_MULTIPLE for any type,
        // so the share intent has somewhere to resolve and is recorded as started.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(mailer);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(mailer, filter);
        MediaFragment gallery = Gallery.open();

        // Position 0 is the recording, the newest item.
        longPress(gallery.requireView().findViewById(R.id.recycler_view), 0);
        assertEquals("1", gallery.selectionModePresenter.actionMode.getTitle().toString());
        // A long press only selects, so no activity has been started yet.
        assertNull(shadowOf(gallery.requireActivity()).peekNextStartedActivity());

        gallery.selectionModePresenter.actionMode.getMenu().performIdentifierAction(R.id.share, 0);
        Intent shared = shadowOf(gallery.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared.getAction());
        // Only the long-pressed recording was selected, so the share carries that single URI as
        // its stream.
        assertEquals(Collections.singletonList(recording), shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        gallery.selectionModePresenter.actionMode.getMenu().performIdentifierAction(R.id.select_all, 0);
        // Select all takes in both seeded items, so the title moves from 1 to 2.
        assertEquals("2", gallery.selectionModePresenter.actionMode.getTitle().toString());

        gallery.selectionModePresenter.actionMode.getMenu().performIdentifierAction(R.id.delete, 0);
        // The confirmation dialog appears only after the main looper runs, so the looper is idled
        // before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The gallery's opening loads may still be finishing, so the reload after the deletion is
        // waited for by its result.
        Gallery.settle(() -> Gallery.shown(gallery).isEmpty());

        assertEquals(Collections.emptyList(), Gallery.shown(gallery));
        // Querying the deleted shot's URI again returns no rows, which shows the delete reached
        // the media store and not only the list.
        try (Cursor cursor = context.getContentResolver().query(shot, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    /** Holds a finger on the list's item at the position until the long press fires. */
    private static void longPress(RecyclerView list, int position) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // The centre of the item view, in the list's coordinates, is where both touch events land.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling past the long-press timeout by 100 ms lets the posted long-press callback run
        // while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long up = SystemClock.uptimeMillis();
        // The up event keeps the down time, so the view treats it as the end of the same gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
