/*
 * Click listener that picks the Player call from isPlaying(): stop() while playing, release()
 * otherwise.
 */
package app.player.controls;

import app.player.Player;

import android.view.View;

public final class PlayPauseClickListener implements View.OnClickListener {

    public final Player controls;

    public PlayPauseClickListener(Player controls) {
        this.controls = controls;
    }

    @Override
    public void onClick(View view) {
        if (controls.isPlaying()) {
            controls.stop();
        } else {
            controls.release();
        }
    }
}
