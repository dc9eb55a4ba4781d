/*
 * Concrete adapter for one layout; create wraps the layout id and span count in a SpanConfig with
 * view type 0.
 */
package app.recycler;

public class SimpleAdapter extends BaseAdapter<BindingViewHolder> {
    public SimpleAdapter(SpanConfig spanConfig) {
        super(spanConfig);
    }

    public static SimpleAdapter create(int layout, int spanCount) {
        SpanConfig spanConfig = new SpanConfig(layout, spanCount);
        return new SimpleAdapter(spanConfig);
    }
}
