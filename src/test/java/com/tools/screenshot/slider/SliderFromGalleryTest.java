/*
 * Seeds the fake media store with an image and an app-owned video, and taps gallery position 1. It
 * then builds the slider activity from the intent that tap recorded, as the system would. Next it
 * swipes to the video, likes it and checks the stored favorite flag and the icon change, then taps
 * edit and checks the editor intent. open and isFavorite are public static helpers that other
 * tests can reuse.
 */
package com.tools.screenshot.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.like.LikeButton;
import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.EditVideoActivity;
import com.tools.screenshot.media.ui.FakeMediaStore;
import com.tools.screenshot.media.ui.Gallery;
import com.tools.screenshot.media.ui.MediaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tap on a gallery item opens the slider at that item; the user swipes to a video, whose
 * unliked star shows an icon, likes it, which stores it as a favorite, and edits it.
 */
@RunWith(RobolectricTestRunner.class)
public class SliderFromGalleryTest {

    @Test
    public void tapOpensSliderAtTheItemAndLikeStoresFavorite() {
        Context context = ApplicationProvider.getApplicationContext();
        FakeMediaStore.install();
        // The number argument orders the list descending, as SliderViewModelTest also shows. The
        // video (300) comes first at position 0 and this shot (100) comes second at position 1.
        Uri shot = FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_shot.jpg", null, 100, false);
        Uri recording = FakeMediaStore.put(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "rec.mp4", context.getPackageName(), 300, false);
        SliderFragment slider = open(Gallery.open(), 1);
        ViewPager2 pager = slider.requireView().findViewById(R.id.media_slider_view_pager);
        // Waits until both items are loaded and the pager has moved to the tapped position.
        Gallery.settle(() -> slider.adapter.getItemCount() == 2 && pager.getCurrentItem() == 1);
        assertEquals(shot, slider.currentItem().get().getUri());

        // false jumps without a scroll animation, so the page changes at once.
        pager.setCurrentItem(0, false);
        Gallery.settle(() -> slider.currentItem().get().getUri().equals(recording));
        LikeButton like = slider.requireView().findViewById(R.id.favorite_button);
        Drawable unliked = like.icon.getDrawable();
        assertNotNull(unliked);
        like.performClick();
        // The favorite flag is written outside the click, so the test polls the store until it
        // shows.
        Gallery.settle(() -> isFavorite(context, recording));
        assertNotEquals(unliked, like.icon.getDrawable());

        View edit = slider.requireView().findViewById(R.id.edit_action);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        // Robolectric only records started activities, so the test waits until the edit intent has
        // been recorded.
        Gallery.settle(() -> shadowOf(slider.requireActivity()).peekNextStartedActivity() != null);
        Intent edits = shadowOf(slider.requireActivity()).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), edits.getComponent().getClassName());
        assertEquals(recording, edits.getData());
    }

    /** Taps the gallery's item at the position and starts the screen the tap asks for, as the system does. */
    public static SliderFragment open(MediaFragment gallery, int position) {
        RecyclerView list = gallery.requireView().findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a position not laid out, so the
        // gallery must already show this item.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Gallery.settle(() -> shadowOf(gallery.requireActivity()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the recorded intent, so a later peek sees only newer
        // launches.
        Intent intent = shadowOf(gallery.requireActivity()).getNextStartedActivity();
        assertEquals(SliderActivity.class.getName(), intent.getComponent().getClassName());
        SliderActivity activity = Robolectric.buildActivity(SliderActivity.class, intent).setup().get();
        SliderFragment slider = Gallery.find(activity.getSupportFragmentManager(), SliderFragment.class);
        // Returns only after the slider has a current item.
        Gallery.settle(() -> slider.currentItem().isPresent());
        return slider;
    }

    public static boolean isFavorite(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // The uri must match a row. getColumnIndexOrThrow throws if the IS_FAVORITE column is
            // absent, and a value of 1 means liked.
            cursor.moveToFirst();
            return cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.IS_FAVORITE)) == 1;
        }
    }
}
