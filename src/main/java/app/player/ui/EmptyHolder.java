/*
 * Placeholder with no state and only a no-argument constructor.
 */
package app.player.ui;

public final class EmptyHolder {
    public EmptyHolder() {
    }

}
