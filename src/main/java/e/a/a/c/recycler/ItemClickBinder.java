/*
 * Consumer of a View that gives it a ChildClickListener, built from the OnChildClickListener found
 * in the adapter's childClickListeners.
 */
package e.a.a.c.recycler;

import android.view.View;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;

import java.util.function.Consumer;

public final class ItemClickBinder implements Consumer {
    public final RecyclerViewAdapter adapter;
    public final int position;

    @Override
    public final void accept(Object obj) {
        View view = (View) obj;
        // The stored int is passed to valueAt, so it indexes childClickListeners rather than
        // naming an adapter position. A new listener object is made on every accept.
        OnChildClickListener onChildClickListener = (OnChildClickListener) this.adapter.childClickListeners.valueAt(this.position);
        view.setOnClickListener(new ChildClickListener(this.adapter, onChildClickListener));
    }

    public ItemClickBinder(RecyclerViewAdapter recyclerViewAdapter, int i) {
        this.adapter = recyclerViewAdapter;
        this.position = i;
    }
}
