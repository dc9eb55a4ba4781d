/*
 * Raw Consumer that binds each PlayerControls it receives to one fixed Player through
 * bindControls. Arguments of any other type throw ClassCastException.
 */
package app.player.scale;

import app.player.Player;
import app.player.controls.PlayerControls;

import java.util.function.Consumer;

public final class PlayerRegistrar implements Consumer {

    public final Player controls;

    public PlayerRegistrar(Player controls) {
        this.controls = controls;
    }

    @Override
    public void accept(Object listener) {

        PlayerControls playerController = (PlayerControls) listener;

        playerController.bindControls(controls);
    }
}
