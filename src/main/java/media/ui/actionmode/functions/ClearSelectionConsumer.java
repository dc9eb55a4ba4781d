/*
 * Consumer that casts the object it receives to a SelectionRecyclerViewAdapter and calls
 * onSelected on it; an argument of any other type fails with ClassCastException.
 */
package media.ui.actionmode.functions;

import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;

import java.util.function.Consumer;

/**
 * Selects every item of the adapter.
 */
public final class ClearSelectionConsumer implements Consumer {

    public static final ClearSelectionConsumer instance = new ClearSelectionConsumer();

    @Override
    public final void accept(Object adapter) {
        ((SelectionRecyclerViewAdapter) adapter).onSelected();
    }
}
