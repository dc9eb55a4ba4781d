/*
 * Base for items whose view type number is fixed when they are constructed.
 */
package app.recycler.click;

public abstract class AbstractTypedItem implements ViewTypeMarker {

    public final int viewType;

    public AbstractTypedItem(int viewType) {
        this.viewType = viewType;
    }
}
