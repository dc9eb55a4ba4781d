/*
 * Tests whether a list item's key is currently selected in the selector's tracker.
 */
package app.selection.jetpack.functions;


import com.zaltaza.android.wheelie.yara.selection.jetpack.JetpackRecyclerViewItemSelector;

import e.a.a.c.recycler.BindableItem;
import e.a.a.c.k.actionmode.ActionModeSession;

import java.util.function.Predicate;

public final class SelectedKeyPredicate implements Predicate {

    public final JetpackRecyclerViewItemSelector selector;

    @Override
    public final boolean test(Object bindableItem) {
        JetpackRecyclerViewItemSelector selectionRecyclerViewAdapter = this.selector;
        BindableItem item = (BindableItem) bindableItem;
        // The item is cast to ActionModeSession without a check, so callers must filter out other
        // items first, for example with KeyedItemPredicate. Otherwise this throws
        // ClassCastException.
        return selectionRecyclerViewAdapter.tracker.isSelected(((ActionModeSession) item).getKey());
    }

    public SelectedKeyPredicate(JetpackRecyclerViewItemSelector selectionRecyclerViewAdapter) {
        this.selector = selectionRecyclerViewAdapter;
    }
}
