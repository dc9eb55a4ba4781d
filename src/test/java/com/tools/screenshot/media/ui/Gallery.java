/*
 * Reaches the gallery as a user would and then waits on it. open builds the main activity, finds
 * fragments through find, and waits with settle until the gallery's view model reports its first
 * load done. shown reads the adapter's current items.
 */
package com.tools.screenshot.media.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import media.ui.items.MediaItem;

/** The gallery as the user reaches it: the app started from its launcher activity, the gallery tab chosen. */
public final class Gallery {

    /** Starts the main screen, opens the gallery tab and waits for its first list. */
    public static MediaFragment open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for any fragment first, so the tab is chosen only after the main screen's
        // fragments are attached.
        settle(() -> find(activity.getSupportFragmentManager(), Fragment.class) != null);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view_main)).setSelectedItemId(R.id.mediaFragment);
        settle(() -> find(activity.getSupportFragmentManager(), MediaFragment.class) != null);
        MediaFragment gallery = find(activity.getSupportFragmentManager(), MediaFragment.class);
        awaitList(gallery);
        return gallery;
    }

    /** Waits until the gallery's latest load has reached the list. */
    public static void awaitList(MediaFragment gallery) {
        // An empty view state counts as not loaded. The list is ready once a state exists whose
        // showProgress is false.
        settle(() -> gallery.mediaViewModel.getViewState().map(state -> !state.showProgress).orElse(false));
    }

    /** The uris of the items the gallery shows, in order. */
    public static List<Uri> shown(MediaFragment gallery) {
        // Only MediaItem entries are kept, so any other kind of list entry is left out of the
        // result.
        return gallery.adapter.getCurrentItems().stream().filter(MediaItem.class::isInstance)
                .map(item -> ((MediaItem) item).uri).collect(Collectors.toList());
    }

    /** The first fragment of the type in the tree under the manager. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // The search is depth first: each fragment is tested before its children, and the first
        // match in the managers' order wins.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (loads continue on a background thread). */
    public static void settle(BooleanSupplier condition) {
        // At most 500 rounds, each with a 10 ms sleep, give about 5 seconds of waiting plus the
        // idling, leaving a background load time to post its result.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
        // One more idle runs whatever the change that met the condition posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
