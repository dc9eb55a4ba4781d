/*
 * Raw Function singleton that casts its argument to PlayerControls. Other types throw
 * ClassCastException, and null passes through.
 */
package app.player.scale;

import app.player.controls.PlayerControls;

import java.util.function.Function;

public final class PlayerCaster implements Function {

    public static final PlayerCaster INSTANCE = new PlayerCaster();

    @Override
    public Object apply(Object listener) {
        return (PlayerControls) listener;
    }
}
