/*
 * Supplier that wraps the captured view state's video uri in a new UriPlayableMedia on each call
 * to get.
 */
package app.editor.video.cutmute;

import app.player.UriPlayableMedia;
import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

import java.util.function.Supplier;

public final class ViewStateSupplier implements Supplier {
    public final CutMuteVideoViewState viewState;

    @Override
    public final Object get() {
        CutMuteVideoViewState viewState = this.viewState;
        int i = CutMuteVideoFragment.INITIAL_POSITION;
        // The view state is captured at construction and its fields are final, so every call wraps
        // the same uri.
        return new UriPlayableMedia(viewState.videoUri);
    }

    public ViewStateSupplier(CutMuteVideoViewState cutMuteVideoViewState) {
        this.viewState = cutMuteVideoViewState;
    }
}
