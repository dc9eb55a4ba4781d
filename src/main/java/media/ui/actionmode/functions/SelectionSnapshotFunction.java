package media.ui.actionmode.functions;

import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;

import java.util.function.Function;

/**
 * Reads the current selection from the adapter's selection tracker.
 */
public final class SelectionSnapshotFunction implements Function {

    public static final SelectionSnapshotFunction instance = new SelectionSnapshotFunction();

    @Override
    public final Object apply(Object adapter) {
        return ((SelectionRecyclerViewAdapter) adapter).selectionTracker.getSelection();
    }
}
