/*
 * Maps an object, cast to SelectionRecyclerViewAdapter, to the list its getSelectedItems returns,
 * so the current selection can be passed along Optional or stream chains.
 */
package media.ui.actionmode.functions;

import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;

import java.util.List;
import java.util.function.Function;

import e.a.a.c.recycler.BindableItem;

public final class SelectionSnapshotFunction implements Function<Object, List<BindableItem>> {

    public static final SelectionSnapshotFunction instance = new SelectionSnapshotFunction();

    @Override
    public final List<BindableItem> apply(Object adapter) {
        return ((SelectionRecyclerViewAdapter<?>) adapter).getSelectedItems();
    }
}
