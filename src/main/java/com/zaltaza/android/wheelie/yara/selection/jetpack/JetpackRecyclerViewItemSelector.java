/*
 * Connects an AndroidX SelectionTracker to the app's item-selector base class and action-mode
 * session operations, with all selection state kept in the tracker. Keys come from the adapter's
 * current items, mapped through ToKeyedItemMapper and then ActionModeSession::getKey, with null
 * keys dropped. onSelected adds every key not yet selected, while onUnselected and onDestroy clear
 * the tracker. The constructor registers a listener, so each tracker change is forwarded to the
 * selector's observers through a SelectionCountNotifier.
 */
package com.zaltaza.android.wheelie.yara.selection.jetpack;

import androidx.recyclerview.selection.SelectionTracker;

import com.zaltaza.android.wheelie.yara.selection.AbstractRecyclerViewItemSelector;
import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;

import e.a.a.c.recycler.BindableItem;
import e.a.a.c.k.actionmode.ActionModeSession;
import app.selection.jetpack.functions.KeyMatchPredicate;
import app.selection.jetpack.functions.SelectedKeyPredicate;
import app.selection.jetpack.functions.SelectionCountNotifier;
import app.selection.jetpack.functions.ToKeyedItemMapper;
import app.selection.jetpack.functions.UnselectedItemPredicate;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;
import java.util.Objects;

public class JetpackRecyclerViewItemSelector<K> extends AbstractRecyclerViewItemSelector implements ActionModeSession.SessionOps {

    public final SelectionRecyclerViewAdapter<?> adapter;
    public final SelectionTracker<K> tracker;

    public JetpackRecyclerViewItemSelector(SelectionRecyclerViewAdapter<?> adapter, SelectionTracker<K> tracker) {
        this.adapter = adapter;
        this.tracker = tracker;
        // Registering here means notifications start as soon as the selector exists, and because
        // the listener is an inner class, the tracker keeps this selector reachable.
        this.tracker.addObserver(new SelectionChangeListener());
    }

    public final Stream<Object> getItemKeys() {
        // A new lazy stream is built from the adapter's current list on each call, and items whose
        // key is null are skipped, so there can be fewer keys than items.
        return adapter.getCurrentItems().stream().map(ToKeyedItemMapper.INSTANCE).map(ActionModeSession::getKey).filter(Objects::nonNull);
    }

    @Override
    public List<BindableItem> getItems() {
        return adapter.filter(new SelectedKeyPredicate(this));
    }

    @Override
    public boolean canMerge(ActionModeSession session) {
        // The cast to K is unchecked and erased, so a session key of another type reaches the
        // tracker unchanged.
        return tracker.isSelected((K) session.getKey());
    }

    @Override
    public void onDestroy() {
        tracker.clearSelection();
    }

    @Override
    public void onSelected() {
        // The keys are collected into a list so the empty case can be tested before the tracker is
        // touched.
        List<Object> unselectedKeys =
                getItemKeys().filter(new UnselectedItemPredicate(this)).collect(Collectors.toList());
        // With no unselected keys, the tracker is not called at all.
        if (!unselectedKeys.isEmpty()) {
            // Adds every key that is not selected yet to the tracker's selection; each key that
            // changes is reported once, and the selection change once after the whole batch.
            tracker.setItemsSelected((Iterable<K>) (List<?>) unselectedKeys, true);
        }
    }

    @Override
    public void onUnselected() {
        // Ending the action mode drops the whole selection, exactly as onDestroy does.
        tracker.clearSelection();
    }

    @Override
    public int indexOf(Object key) {
        return adapter.indexOf(new KeyMatchPredicate(key));
    }

    /**
     * Being non-static, the listener reads tracker and observers from its enclosing selector.
     */
    public class SelectionChangeListener extends SelectionTracker.SelectionObserver<K> {

        /** The selector this listener belongs to. */
        public JetpackRecyclerViewItemSelector<K> selector() {
            return JetpackRecyclerViewItemSelector.this;
        }

        @Override
        public void onSelectionChanged() {
            timber.log.Timber.d("onSelectionChanged tracker=%s", new Object[]{tracker});
            // Each selection change dispatches one notifier bound to this listener, which can
            // reach the selector again through selector().
            observers.dispatch(new SelectionCountNotifier(this));
        }
    }
}
