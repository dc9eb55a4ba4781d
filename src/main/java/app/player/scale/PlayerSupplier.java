/*
 * Raw Supplier that reads the player view's current state again on every get() call and keeps
 * nothing between calls.
 */
package app.player.scale;

import ab.android.media.player.ui.videoView.VideoViewMediaPlayerView;

import java.util.function.Supplier;

public final class PlayerSupplier implements Supplier {

    public final VideoViewMediaPlayerView playerView;

    public PlayerSupplier(VideoViewMediaPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public Object get() {
        return playerView.state.current();
    }
}
