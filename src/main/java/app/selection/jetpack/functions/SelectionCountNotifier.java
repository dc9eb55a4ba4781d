/*
 * Reports the current selection size to an action-mode listener.
 */
package app.selection.jetpack.functions;


import com.zaltaza.android.wheelie.yara.selection.jetpack.JetpackRecyclerViewItemSelector;

import e.a.a.c.k.actionmode.ActionModeLifecycle;

import java.util.function.Consumer;

public final class SelectionCountNotifier implements Consumer {

    /**
     * Read on every accept, so each call reports the selection as it is at that moment.
     */
    public final JetpackRecyclerViewItemSelector.SelectionChangeListener selector;

    @Override
    public final void accept(Object actionListener) {
        JetpackRecyclerViewItemSelector.SelectionChangeListener selectionChangeListener = this.selector;
        ((ActionModeLifecycle.ActionListener) actionListener).onAction(new SelectionCount(selectionChangeListener.selector().tracker.getSelection().size()));
    }

    public SelectionCountNotifier(JetpackRecyclerViewItemSelector.SelectionChangeListener selectionChangeListener) {
        this.selector = selectionChangeListener;
    }
}
