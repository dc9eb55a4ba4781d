/*
 * Wraps a MediaFragment as an ActionModeMarker, so code that takes that type can carry the
 * fragment.
 */
package media.ui.handlers;

import e.a.a.c.k.actionmode.statusbar.ActionModeMarker;

import com.tools.screenshot.media.ui.MediaFragment;

public final class MediaFragmentHolder implements ActionModeMarker {
    public final MediaFragment fragment;

    public MediaFragmentHolder(MediaFragment fragment) {
        this.fragment = fragment;
    }
}
