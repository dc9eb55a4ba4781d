/*
 * Config with view type 0 plus a span count, used by BaseAdapter as binding variable id.
 */
package app.recycler;

public class SpanConfig extends ViewTypeConfig {

    public final int spanCount;

    public SpanConfig(int layoutId, int spanCount) {
        super(0, layoutId);
        this.spanCount = spanCount;
    }
}
