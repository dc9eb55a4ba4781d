/*
 * Groups stateless static helpers: Hilt view-model factories and the broadcast receiver component,
 * checks that format their message only when arguments are given, and iteration with and without
 * per-item error isolation. It also holds a view visibility toggle and time-based names for edited
 * files.
 */
package app.util;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import timber.log.Timber;

/**
 * Static helpers shared by the Hilt base classes, the capture service and the editors.
 */
public final class GlHelper {

    private GlHelper() {
    }

    /**
     * The fragment's view-model factory: Hilt's, which builds the view models that the
     * ViewModelComponentImpl map names and leaves any other class to the fragment's default factory.
     */
    public static ViewModelProvider.Factory fragmentViewModelFactory(Fragment fragment,
            ViewModelProvider.Factory delegateFactory) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** Same as fragmentViewModelFactory. */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment,
            ViewModelProvider.Factory delegateFactory) {
        // Both names return the same factory, so changing fragmentViewModelFactory changes this
        // one too.
        return fragmentViewModelFactory(fragment, delegateFactory);
    }

    /**
     * The activity's view-model factory: Hilt's, which builds the view models that the
     * ViewModelComponentImpl map names and leaves any other class to the activity's default factory.
     */
    public static ViewModelProvider.Factory activityViewModelFactory(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    /** The application's component, which injects broadcast receivers. */
    public static Object getBroadcastEntryPoint(Context context) {
        // The component is typed as Object, so callers cast it to the entry point they need.
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }

    /** Throws IllegalArgumentException with the message when the expression is false. */
    public static void checkArgument(boolean expression, String message, Object... args) {
        if (!expression) {
            // String.format runs only when arguments are given, so a message such as "100% full"
            // with no arguments is used as written. With arguments, checkArgument(false, "size
            // %d", 3) throws with the message "size 3".
            throw new IllegalArgumentException(args.length == 0 ? message : String.format(message, args));
        }
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkState(boolean expression, String message, Object... args) {
        if (!expression) {
            // The formatting rule is the same as in checkArgument; only the exception type
            // differs.
            throw new IllegalStateException(args.length == 0 ? message : String.format(message, args));
        }
    }

    /**
     * Runs the action on a copy of the items; an exception from one item is logged and the rest
     * still run.
     */
    public static <T> void forEachSafely(Iterable<T> items, Consumer<? super T> action) {
        // Copying first lets the action change the source collection without this loop throwing
        // ConcurrentModificationException or seeing the change.
        List<T> copy = new ArrayList<>();
        for (T item : items) {
            copy.add(item);
        }
        for (T item : copy) {
            try {
                action.accept(item);
            } catch (RuntimeException e) {
                Timber.e(e, "forEachSafely failed for item=%s", item);
            }
        }
    }

    /** Runs the action on each item in order. */
    public static <T> void forEach(Iterable<T> items, Consumer<? super T> action) {
        for (T item : items) {
            // Unlike forEachSafely, the first exception stops the loop and reaches the caller, and
            // changes to the source during the run are not isolated.
            action.accept(item);
        }
    }

    /** Shows the view when visible is true, otherwise removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        // Unlike INVISIBLE, GONE also frees the space the view took in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A new, unique file name for an edited image. */
    public static String createEditedImageName() {
        // The name embeds System.nanoTime(), for example SCAR_Edited_Image_123456789.jpg; the
        // video name follows the same pattern with .mp4.
        return "SCAR_Edited_Image_" + System.nanoTime() + ".jpg";
    }

    /** A new, unique file name for an edited video. */
    public static String createEditedVideoName() {
        return "SCAR_Edited_Video_" + System.nanoTime() + ".mp4";
    }
}
