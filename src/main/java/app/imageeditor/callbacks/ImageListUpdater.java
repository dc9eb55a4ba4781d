/*
 * Result listener that hands a fixed list of bindable items to an image editor event when a result
 * is delivered.
 */
package app.imageeditor.callbacks;

import app.lifecycle2.ResultListener;
import e.a.a.c.recycler.BindableItem;

import java.util.List;

public class ImageListUpdater implements ResultListener {

    public final List<BindableItem> items;

    public ImageListUpdater(List<BindableItem> items) {
        this.items = items;
    }

    /**
     * The delivered state must be an ImageEditorEvent, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object state) {
        ((ImageEditorEvent)state).updateItems(items);
    }
}
