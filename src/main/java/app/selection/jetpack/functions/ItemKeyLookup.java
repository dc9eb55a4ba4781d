package app.selection.jetpack.functions;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.x.b.t;
import c.x.b.u;

/**
 * Resolves the item under a touch point to its position and key provider.
 */
public class ItemKeyLookup<K> extends t<K> {

    public final u<K> keyProvider;
    public final RecyclerView recyclerView;

    public ItemKeyLookup(RecyclerView recyclerView2, u<K> keyProvider2) {
        this.recyclerView = recyclerView2;
        this.keyProvider = keyProvider2;
    }

    @Override // c.x.b.t
    public t.a_2<K> a(MotionEvent motionEvent) {
        // Finds the child view at the event coordinates; touches between or outside items give
        // null.
        View view = this.recyclerView.C(motionEvent.getX(), motionEvent.getY());
        if (view != null) {
            int position = this.recyclerView.K(view);
            // -1 marks a view with no adapter position, so no details are returned for it.
            if (position != -1) {
                return new AdapterItemDetails<>(this.keyProvider, position);
            }
        }
        // Null means the event is not over a selectable item.
        return null;
    }
}
