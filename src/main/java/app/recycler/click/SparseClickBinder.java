/*
 * Acts as a Consumer that sets a child click listener on the view it receives. The handler is read
 * from the adapter's childClickListeners, and each click is routed through ChildClickListener.
 */
package app.recycler.click;

import android.view.View;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

import java.util.function.Consumer;

public final class SparseClickBinder implements Consumer {

    public final RecyclerViewAdapter adapter;
    public final int position;

    public SparseClickBinder(RecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void accept(Object value) {
        View view = (View) value;
        // valueAt takes an index into the stored entries, and the field named position is used as
        // that index.
        ItemClickHandler handler = (ItemClickHandler) adapter.childClickListeners.valueAt(position);
        view.setOnClickListener(new ChildClickListener(adapter, handler));
    }
}
