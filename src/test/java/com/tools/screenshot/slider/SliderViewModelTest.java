/*
 * Builds SliderViewModel over the repository chain backed by FakeMediaStore. It swaps in an inline
 * executor and records every view action in actions. setUp sends the load event a gallery tap on
 * newShot would produce, then waits for the initial page action. Each test sends one event and
 * checks either viewState items, the content resolver, or the first recorded LaunchIntentAction.
 */
package com.tools.screenshot.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.app.ui.IntentPackagePickerActivity;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorActivity;
import com.tools.screenshot.media.ui.FakeMediaStore;
import com.tools.screenshot.player.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.favorites.ContentResolverFavoriteStore;
import app.media.store.MediaStoreRepository;
import app.media.store2.ContentMediaStore;
import app.mvi.LoadViewStateEvent;
import app.mvi.ViewStateHandler;
import app.prefs.PrefsStore;
import app.screen.core.preference.SliderSettings;
import app.screen.core.slider.event.ExternalEvent;
import app.slider.InitialPageConsumer;
import app.slider.LaunchIntentAction;
import app.slider.SliderItem;
import app.slider.event.SliderItemEvent;
import app.slider.event.SliderItemEventWithFlag;
import app.storage.StoragePaths;

/**
 * The slider opened at a gallery item: it pages over the app's media starting at that item, and
 * likes, deletes, shares (through the share picker), edits (in the image editor) and plays videos.
 */
@RunWith(RobolectricTestRunner.class)
public class SliderViewModelTest {

    public Context context;
    public Uri oldShot, recording, newShot;
    public SliderViewModel viewModel;
    /**
     * Kept in arrival order for the whole test. launched returns the first matching action, so a
     * test expecting a second launch must clear this list first.
     */
    public final List<ViewStateHandler> actions = new ArrayList<>();

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        FakeMediaStore.install();
        // The numbers 100, 300 and 200 give the order recording(300), newShot(200), oldShot(100),
        // so newShot is item 1 and recording is item 0.
        oldShot = FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_old.jpg", null, 100, false);
        recording = FakeMediaStore.put(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "rec.mp4", context.getPackageName(), 300, false);
        newShot = FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_new.jpg", null, 200, false);
        viewModel = new SliderViewModel(new MediaStoreRepository(context,
                new StoragePaths(PrefsStore.getInstance(context)), new ContentResolverFavoriteStore(context),
                new ContentMediaStore(context)), context, new SliderSettings(context));
        // Runs submitted tasks inline on the caller's thread instead of in the background.
        viewModel.executor = Runnable::run;
        // observeForever needs no lifecycle owner. It is registered before the load event so the
        // initial page action is caught.
        viewModel.viewAction.observeForever(actions::add);

        // The gallery's tap: the slider activity with the tapped item's uri.
        LoadViewStateEvent load = new LoadViewStateEvent();
        // The arguments carry the tapped item's uri as a string, and this selects the starting
        // page.
        load.launchIntent = SliderActivity.createIntent(context).putExtras(SliderActivity.createArguments(newShot.toString()));
        viewModel.sendEvent(load);
        settle(() -> actions.stream().anyMatch(InitialPageConsumer.class::isInstance));
    }

    @Test
    public void opensAtTheTappedItemAmongAllItems() {
        assertEquals(Arrays.asList(recording, newShot, oldShot), shownUris());
        InitialPageConsumer page = (InitialPageConsumer) actions.stream()
                .filter(InitialPageConsumer.class::isInstance).findFirst().get();
        // Page 1 is newShot's index in the order checked just above.
        assertEquals(1, page.page.intValue());
    }

    @Test
    public void likeAndUnlikeStoreTheFavoriteFlag() {
        // item(1) is newShot, so its own row's flag flips to 1 and then back to 0.
        viewModel.sendEvent(new SliderItemEventWithFlag(item(1), true));
        assertTrue(isFavorite(newShot));
        viewModel.sendEvent(new SliderItemEventWithFlag(item(1), false));
        assertFalse(isFavorite(newShot));
    }

    @Test
    public void deleteRemovesTheItemFromTheStoreAndTheSlider() {
        viewModel.sendEvent(new SliderItemEvent(100, item(1)));
        // The slider's state updates after the event, so the test waits until two items remain.
        // The order of the remaining items is unchanged.
        settle(() -> shownUris().size() == 2);
        assertEquals(Arrays.asList(recording, oldShot), shownUris());
        try (Cursor cursor = context.getContentResolver().query(newShot, null, null, null, null)) {
            // Querying the removed uri must return no rows.
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void shareOpensTheSharePicker() {
        viewModel.sendEvent(new SliderItemEvent(101, item(1)));
        Intent intent = launched();
        assertEquals(IntentPackagePickerActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void editOpensTheImageEditorAndPlayOpensThePlayer() {
        viewModel.sendEvent(new ExternalEvent(item(1), false));
        assertEquals(ImageEditorActivity.class.getName(), launched().getComponent().getClassName());
        // Clears the editor launch so launched() finds the player intent instead.
        actions.clear();
        // item(0) is the video, and with the flag true it must open the player rather than the
        // editor.
        viewModel.sendEvent(new ExternalEvent(item(0), true));
        assertEquals(VideoPlayerActivity.class.getName(), launched().getComponent().getClassName());
    }

    public SliderItem item(int position) {
        // Reads the current state each call. The cast assumes every item is a SliderItem.
        return (SliderItem) viewModel.viewState.getValue().items.get(position);
    }

    public List<Uri> shownUris() {
        return viewModel.viewState.getValue().items.stream()
                .map(item -> ((SliderItem) item).getUri()).collect(Collectors.toList());
    }

    public boolean isFavorite(Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.IS_FAVORITE)) == 1;
        }
    }

    public Intent launched() {
        settle(() -> actions.stream().anyMatch(LaunchIntentAction.class::isInstance));
        // Returns the earliest LaunchIntentAction, not the latest.
        return ((LaunchIntentAction) actions.stream().filter(LaunchIntentAction.class::isInstance).findFirst().get()).intent;
    }

    /** Runs the main looper until the condition holds (some steps continue on a background thread). */
    public static void settle(java.util.function.BooleanSupplier condition) {
        // At most 200 rounds with a 10 ms sleep each, roughly two seconds of sleeping, before the
        // assertion fails with "timed out".
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // Runs tasks posted to the main looper, including any posted there from background
            // threads.
            shadowOf(Looper.getMainLooper()).idle();
            // Checks again so no sleep follows once idling has met the condition.
            if (!condition.getAsBoolean()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // An interrupt turns into a test failure instead of being swallowed.
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
