/*
 * ScaleCallback that prepares the player view's controller once scaling ends. It passes the view,
 * the media held by PlayerViewState and the view's state. ScaleCompleteTarget calls onScaled on
 * failure as well, so preparation happens whether or not resizing worked.
 */
package app.player.scale;

import app.player.ui.PlayerViewState;
import app.player.scale.glide.ScaleCallback;

import ab.android.media.player.ui.videoView.VideoViewMediaPlayerView;

public final class PlayerScaleCallback implements ScaleCallback {

    public final VideoViewMediaPlayerView playerView;
    public final PlayerViewState scaler;

    public PlayerScaleCallback(VideoViewMediaPlayerView playerView, PlayerViewState scaler) {
        this.playerView = playerView;
        this.scaler = scaler;
    }

    @Override
    public void onScaled() {
        playerView.controller.prepare(
                playerView.view,
                scaler.playableMedia,
                playerView.state
        );
    }
}
