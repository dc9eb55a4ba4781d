/*
 * Pairs a view type number with the layout resource inflated for that type.
 */
package app.recycler;

public class ViewTypeConfig {
    public final int viewType;
    public final int layoutId;

    public ViewTypeConfig(int viewType, int layoutId) {
        this.viewType = viewType;
        this.layoutId = layoutId;
    }
}
