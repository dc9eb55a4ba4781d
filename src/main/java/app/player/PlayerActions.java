/*
 * Static hooks that take a listener and sometimes a value. Each of the three bodies is empty, so
 * calling any of them has no effect.
 */
package app.player;

/**
 * No-op default implementations of the listener callbacks.
 */
public final class PlayerActions {

    public static void notifyEnded(Player.PlayerListener listener) {
    }

    public static void notifySeek(Player.PlayerListener playerListener, long millis) {
    }

    public static void notifyFlag(Player.PlayerListener playerListener, boolean playing) {
    }
}
