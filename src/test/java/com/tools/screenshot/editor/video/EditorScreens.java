/*
 * Static helpers shared by the video tests: one finds a screen among the children of the
 * activity's nav_host_fragment, and the other polls a condition while pumping the main looper.
 */
package com.tools.screenshot.editor.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tools.screenshot.R;

import java.util.function.BooleanSupplier;

/** What the video tests share: the screen a graph shows, and waiting for background work. */
public final class EditorScreens {

    /** The screen of the given type the activity's graph shows. */
    public static <T> T current(FragmentActivity activity, Class<T> type) {
        // Returns the first child of the requested type, even if it is not the primary navigation
        // fragment.
        for (Fragment fragment : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("No " + type.getSimpleName());
    }

    /** Runs the main looper until the background work the screen started has reached it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Sleeps before each idle, for at most 400 × 25 ms = 10 s, then asserts without a message.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
