/*
 * Empty marker interface; ItemWrapper is one implementation of it.
 */
package app.recycler.click;

public interface ItemMarker {
}
