/*
 * Turns a touch event into selection details for the row under it. Each hit row gets an
 * AdapterItemDetails that shares this lookup's key provider.
 */
package app.selection.jetpack.functions;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;

public class ItemKeyLookup<K> extends ItemDetailsLookup<K> {

    public final ItemKeyProvider<K> keyProvider;
    public final RecyclerView recyclerView;

    public ItemKeyLookup(RecyclerView recyclerView2, ItemKeyProvider<K> keyProvider2) {
        this.recyclerView = recyclerView2;
        this.keyProvider = keyProvider2;
    }

    @Override
    public ItemDetailsLookup.ItemDetails<K> getItemDetails(MotionEvent motionEvent) {
        // Finds the child view under the event's x and y in RecyclerView coordinates.
        View view = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (view != null) {
            int position = this.recyclerView.getChildAdapterPosition(view);
            // A position of -1 means the view has no adapter position, for example while it is
            // being removed. Such a row is treated like empty space.
            if (position != -1) {
                return new AdapterItemDetails<>(this.keyProvider, position);
            }
        }
        // Null tells the selection library that no item lies under the touch.
        return null;
    }
}
