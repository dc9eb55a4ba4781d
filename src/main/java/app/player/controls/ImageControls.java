/*
 * Drives a play/pause ImageView. Clicking it controls playback through PlayPauseClickListener.
 * Player events switch the icon between the play and pause drawables, and seeks are passed on to
 * PlayerActions.
 */
package app.player.controls;

import com.tools.screenshot.R;
import app.player.Player;
import app.player.PlayerActions;

import android.widget.ImageView;

public class ImageControls implements PlayerControls {

    public final ImageView icon;

    public ImageControls(ImageView icon) {
        this.icon = icon;
    }

    @Override
    public void bindControls(Player controls) {

        // Stops a second listener from being added when bindControls runs again. A view that
        // already has any click listener keeps that listener and gets no PlayPauseClickListener.
        if (!icon.hasOnClickListeners()) {
            icon.setOnClickListener(
                    new PlayPauseClickListener(controls)
            );
        }
    }

    @Override
    public void onPlaybackCompleted() {
        icon.setImageResource(R.drawable.ic_play);
    }

    @Override
    public void onDurationKnown(long durationMs) {
        icon.setImageResource(R.drawable.ic_play);
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        icon.setImageResource(
                playing ? R.drawable.ic_pause : R.drawable.ic_play
        );
    }

    @Override
    public void seek(long durationMs) {

        PlayerActions.notifySeek(this, durationMs);
    }
}
