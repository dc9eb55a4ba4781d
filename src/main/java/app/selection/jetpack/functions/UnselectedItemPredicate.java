/*
 * Keeps only selection keys that the selector's tracker does not hold as selected.
 */
package app.selection.jetpack.functions;


import com.zaltaza.android.wheelie.yara.selection.jetpack.JetpackRecyclerViewItemSelector;

import java.util.function.Predicate;

public final class UnselectedItemPredicate implements Predicate<Object> {

    public final JetpackRecyclerViewItemSelector selector;

    @Override
    public final boolean test(Object key) {
        JetpackRecyclerViewItemSelector selectionRecyclerViewAdapter = this.selector;
        return !selectionRecyclerViewAdapter.tracker.isSelected(key);
    }

    public UnselectedItemPredicate(JetpackRecyclerViewItemSelector selectionRecyclerViewAdapter) {
        this.selector = selectionRecyclerViewAdapter;
    }
}
