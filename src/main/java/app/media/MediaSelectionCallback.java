/*
 * Function that starts an action mode on the gallery fragment's host activity with the given
 * callback and returns the mode.
 */
package app.media;

import android.view.ActionMode;

import com.tools.screenshot.media.ui.MediaFragment;

import java.util.function.Function;

/**
 * Starts an action mode over the gallery fragment's activity.
 */
public final class MediaSelectionCallback implements Function<ActionMode.Callback, ActionMode> {

    public final MediaFragment fragment;

    public MediaSelectionCallback(MediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ActionMode apply(ActionMode.Callback callback) {
        // requireActivity throws if the fragment is not attached, so this must only run while it
        // is.
        return fragment.requireActivity().startActionMode(callback);
    }
}
