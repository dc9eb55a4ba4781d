/*
 * Empty final class with no members and no behaviour.
 */
package app.core.overlay;

public final class OverlayUtils {
}
