/*
 * Drives the gallery screen against a fake media store. It seeds four entries, opens the gallery,
 * then adds an entry, refreshes and changes the filters, checking the shown URIs after each step.
 * Every step that reloads waits through Gallery.awaitList before reading, because a load finishes
 * asynchronously and the shown list is only reliable once it has.
 */
package com.tools.screenshot.media.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

/**
 * The gallery tab lists the screenshots and recordings the media store holds for the app, newest
 * first; pulling the list down reloads it; the chips filter by type, the toolbar's star shows only
 * favorites, an empty list shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryListTest {

    @Test
    public void listsSavedMediaByTypeAndFavorites() {
        Context context = ApplicationProvider.getApplicationContext();
        FakeMediaStore.install();
        // The expected lists run from the highest fifth argument to the lowest (300, 200, 100).
        // Only this entry passes true as the sixth argument, so it alone is left under the
        // favorites filter.
        Uri oldShot = FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_old.jpg", null, 100, true);
        Uri recording = FakeMediaStore.put(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "rec.mp4", context.getPackageName(), 300, false);
        Uri newShot = FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_new.jpg", null, 200, false);
        // This entry belongs to another package and lacks the prefix the other shots carry, and it
        // appears in no expected list.
        FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "camera.jpg", "com.other", 400, false);

        MediaFragment gallery = Gallery.open();
        assertEquals(Arrays.asList(recording, newShot, oldShot), Gallery.shown(gallery));

        // The entry is added after the first load, so the list shows it only after the refresh.
        // With 500 it is the newest and goes first.
        Uri later = FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_later.jpg", null, 500, false);
        pullToRefresh(gallery.requireView().findViewById(R.id.swipe_refresh));
        Gallery.awaitList(gallery);
        assertEquals(Arrays.asList(later, recording, newShot, oldShot), Gallery.shown(gallery));

        show(gallery, R.id.images_chip);
        assertEquals(Arrays.asList(later, newShot, oldShot), Gallery.shown(gallery));

        // No audio was seeded, so this chip leaves the list empty; the included list's visibility
        // is then checked as it stands.
        show(gallery, R.id.audio_chip);
        assertEquals(Collections.emptyList(), Gallery.shown(gallery));
        assertEquals(View.VISIBLE, gallery.requireView().findViewById(R.id.included_list).getVisibility());

        show(gallery, R.id.all_chip);
        // All is reselected before the star, so the favorites filter runs over every type and
        // leaves only the one favorite.
        show(gallery, R.id.favorites_menu_item);
        assertEquals(Collections.singletonList(oldShot), Gallery.shown(gallery));
        assertEquals(View.GONE, gallery.requireView().findViewById(R.id.included_list).getVisibility());
    }

    /**
     * Pulls the list down: the refresh layout calls its listener once the spinner settles (a drawn
     * animation Robolectric does not run), so the listener is called as the layout would.
     */
    private static void pullToRefresh(SwipeRefreshLayout refresh) {
        // The listener is read by reflection from the layout's private field, so a rename of that
        // field in the library breaks this helper.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(refresh, "mListener");
        listener.onRefresh();
    }

    /** Taps the chip or toolbar item and waits for the new list. */
    private static void show(MediaFragment gallery, int id) {
        gallery.requireActivity().findViewById(id).performClick();
        Gallery.awaitList(gallery);
    }
}
