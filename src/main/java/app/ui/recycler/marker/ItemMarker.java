/*
 * Declares no members, so implementing it adds only a type tag.
 */
package app.ui.recycler.marker;

public interface ItemMarker {
}
