/*
 * Tests MediaViewModel directly, without a fragment. It builds the model on a media-store
 * repository over the fake store and selects chips, then reads the resulting list. The executor
 * runs work inline, but the result is still posted to the main looper, which listed() drains
 * before reading the view state.
 */
package com.tools.screenshot.media.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.favorites.ContentResolverFavoriteStore;
import app.media.store.MediaStoreRepository;
import app.media.store2.ContentMediaStore;
import app.prefs.PrefsStore;
import app.storage.StoragePaths;
import media.ui.items.MediaItem;

/** The gallery lists the app's media from the media store, newest first, filtered by the type chips and favorites. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewModelTest {

    @Test
    public void listsAppMediaNewestFirstByTypeAndFavorites() {
        Context context = ApplicationProvider.getApplicationContext();
        FakeMediaStore.install();
        Uri oldShot = FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_old.jpg", null, 100, true);
        Uri recording = FakeMediaStore.put(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "rec.mp4", context.getPackageName(), 300, false);
        Uri newShot = FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_new.jpg", null, 200, false);
        // This entry belongs to another package and appears in no expected list, whatever the
        // chip.
        FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "camera.jpg", "com.other", 400, false);

        MediaViewModel viewModel = new MediaViewModel(new MediaStoreRepository(context,
                new StoragePaths(PrefsStore.getInstance(context)), new ContentResolverFavoriteStore(context),
                new ContentMediaStore(context)));
        // Running tasks on the calling thread makes each load start at once inside onChipSelected.
        viewModel.executor = Runnable::run;

        viewModel.onChipSelected(R.id.all_chip);
        assertEquals(Arrays.asList(recording, newShot, oldShot), listed(viewModel));

        viewModel.onChipSelected(R.id.images_chip);
        assertEquals(Arrays.asList(newShot, oldShot), listed(viewModel));

        viewModel.onChipSelected(R.id.video_chip);
        assertEquals(Arrays.asList(recording), listed(viewModel));

        // Setting favorites alone does not reload; selecting a chip afterwards runs the load with
        // the flag on, leaving only oldShot.
        viewModel.dataSource.setShowFavorites(true);
        viewModel.onChipSelected(R.id.all_chip);
        assertEquals(Arrays.asList(oldShot), listed(viewModel));
    }

    /** The list once the load's result, posted from the background continuation, has reached the main thread. */
    private static List<Uri> listed(MediaViewModel viewModel) {
        // The loop idles the main looper up to 200 times, 10 ms apart (about two seconds), and
        // stops early once a state exists that no longer shows progress.
        for (int i = 0; i < 200 && (viewModel.viewState.getValue() == null || viewModel.viewState.getValue().showProgress); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Every item is cast to MediaItem, so the list must hold only media items by the time it
        // is read.
        return viewModel.viewState.getValue().items.stream()
                .map(item -> ((MediaItem) item).uri).collect(Collectors.toList());
    }
}
