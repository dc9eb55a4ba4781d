/*
 * Binds a ViewStateSupplier to one fixed view state when constructed. get casts the supplier's
 * result to PlayableMedia and throws ClassCastException if it is anything else.
 */
package app.editor.video.cutmute;

import app.player.PlayableMedia;

import java.util.function.Supplier;

/**
 * Gives the player the video of the current view state, as ViewStateSupplier does.
 */
public final class PlaybackHandler implements Supplier<PlayableMedia> {
    public final ViewStateSupplier delegate;

    public PlaybackHandler(CutMuteVideoViewState viewState) {
        this.delegate = new ViewStateSupplier(viewState);
    }

    @Override
    public PlayableMedia get() {
        return (PlayableMedia) delegate.get();
    }
}
