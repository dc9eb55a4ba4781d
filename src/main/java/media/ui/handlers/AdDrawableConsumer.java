/*
 * Wraps a drawable as a media item and puts it at the top of a selection list.
 */
package media.ui.handlers;

import android.graphics.drawable.Drawable;

import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;

import media.ui.items.DrawableMediaItem;

import java.util.function.Consumer;

public final class AdDrawableConsumer implements Consumer {

    public final SelectionRecyclerViewAdapter adapter;

    public AdDrawableConsumer(SelectionRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Object obj) {
        // Index 0 places the item first, which is the position NativeAdInsertConsumer checks to
        // avoid adding a second drawable.
        adapter.addItem(0, new DrawableMediaItem((Drawable) obj));
    }
}
