/*
 * Empty deprecated marker interface; implementing it adds no members.
 */
package app.tiles;

@Deprecated
public interface DeprecatedMarker {
}
