/*
 * Raw Predicate singleton that is true only for PlayerControls instances; for null it is false.
 */
package app.player.scale;

import app.player.controls.PlayerControls;

import java.util.function.Predicate;

public final class IsPlayerPredicate implements Predicate {
    public static final IsPlayerPredicate INSTANCE = new IsPlayerPredicate();

    @Override
    public boolean test(Object listener) {
        return listener instanceof PlayerControls;
    }
}
