/*
 * Player listener that can also attach its own input handlers to a given Player.
 */
package app.player.controls;

import app.player.Player;

public interface PlayerControls extends Player.PlayerListener {

    void bindControls(Player controls);
}
