/*
 * Empty, deprecated marker for items with a view type; AbstractTypedItem implements it.
 */
package app.recycler.click;

@Deprecated
public interface ViewTypeMarker {
}
