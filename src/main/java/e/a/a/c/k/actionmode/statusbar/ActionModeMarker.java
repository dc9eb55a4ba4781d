/*
 * Empty interface with no members.
 */
package e.a.a.c.k.actionmode.statusbar;

public interface ActionModeMarker {
}
