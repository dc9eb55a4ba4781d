/*
 * Holds one ViewTypeMarker and presents it as an ItemMarker.
 */
package app.recycler.click;

public final class ItemWrapper implements ItemMarker {

    public final ViewTypeMarker source;

    public ItemWrapper(ViewTypeMarker source) {
        this.source = source;
    }
}
