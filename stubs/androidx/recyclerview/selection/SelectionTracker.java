/**
 * Stand-in for recyclerview-selection's SelectionTracker, which no registry here serves. The
 * tracker built here keeps the selected keys, tells its observers of every change, marks changed
 * items on the adapter with SELECTION_CHANGED_MARKER, and drives selection from touches: a long
 * press selects the item under it (and its finger-up is the tracker's, not the item's click), and
 * while anything is selected a tap toggles an item.
 */
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionTracker<K> {

    /** Payload of the adapter change sent for an item whose selected state changed. */
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    /** Clears the selection; returns whether anything was selected. */
    public abstract boolean clearSelection();

    /** Sets the state of every key; returns whether any key changed. */
    public abstract boolean setItemsSelected(Iterable<K> keys, boolean selected);

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    /** Receives the tracker's changes; override the calls of interest. */
    public abstract static class SelectionObserver<K> {

        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    /** Builds a tracker bound to a RecyclerView and its adapter. */
    public static final class Builder<K> {

        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            if (selectionId == null || selectionId.trim().isEmpty()) {
                throw new IllegalArgumentException("A selection id is required");
            }
            if (recyclerView == null || keyProvider == null || detailsLookup == null || storage == null) {
                throw new IllegalArgumentException("recyclerView, keyProvider, detailsLookup and storage are required");
            }
            if (recyclerView.getAdapter() == null) {
                throw new IllegalArgumentException("The RecyclerView needs its adapter before the tracker is built");
            }
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public SelectionTracker<K> build() {
            DefaultTracker<K> tracker = new DefaultTracker<>(selectionId);
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            tracker.addObserver(new AdapterBridge<>(adapter, keyProvider));
            // Only this one touch listener is added: unlike the library, there is no band or mouse
            // selection, no drag to extend a long-press selection, no selection predicate, and no
            // saving of the selection through the storage strategy.
            recyclerView.addOnItemTouchListener(new TouchSelector<>(recyclerView, detailsLookup, tracker));
            return tracker;
        }
    }

    /** Keeps the keys in a Selection and reports each change to the observers. */
    static final class DefaultTracker<K> extends SelectionTracker<K> {

        private final String selectionId;
        private final Selection<K> selection = new Selection<>();
        private final List<SelectionObserver<K>> observers = new ArrayList<>();

        DefaultTracker(String selectionId) {
            this.selectionId = selectionId;
        }

        @Override
        public void addObserver(SelectionObserver<K> observer) {
            // Null observers are accepted here; the library rejects them with an
            // IllegalArgumentException.
            observers.add(observer);
        }

        @Override
        public boolean hasSelection() {
            return !selection.isEmpty();
        }

        @Override
        public Selection<K> getSelection() {
            return selection;
        }

        @Override
        public boolean isSelected(K key) {
            return selection.contains(key);
        }

        @Override
        public boolean clearSelection() {
            if (selection.isEmpty()) {
                return false;
            }
            List<K> cleared = new ArrayList<>(selection.selection);
            selection.selection.clear();
            for (K key : cleared) {
                notifyItemStateChanged(key, false);
            }
            notifySelectionChanged();
            return true;
        }

        @Override
        public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
            boolean changed = false;
            for (K key : keys) {
                boolean itemChanged = selected ? selection.selection.add(key) : selection.selection.remove(key);
                if (itemChanged) {
                    notifyItemStateChanged(key, selected);
                }
                changed |= itemChanged;
            }
            notifySelectionChanged();
            return changed;
        }

        @Override
        public boolean select(K key) {
            // A null key gives false here; the library rejects it with an
            // IllegalArgumentException.
            if (key == null || !selection.selection.add(key)) {
                return false;
            }
            notifyItemStateChanged(key, true);
            notifySelectionChanged();
            return true;
        }

        @Override
        public boolean deselect(K key) {
            if (key == null || !selection.selection.remove(key)) {
                return false;
            }
            notifyItemStateChanged(key, false);
            notifySelectionChanged();
            return true;
        }

        private void notifyItemStateChanged(K key, boolean selected) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemStateChanged(key, selected);
            }
        }

        private void notifySelectionChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onSelectionChanged();
            }
        }

        @Override
        public String toString() {
            return "SelectionTracker{id=" + selectionId + ", " + selection + "}";
        }
    }

    /** Rebinds the item whose state changed, found by asking the key provider for each position. */
    static final class AdapterBridge<K> extends SelectionObserver<K> {

        private final RecyclerView.Adapter<?> adapter;
        private final ItemKeyProvider<K> keyProvider;

        AdapterBridge(RecyclerView.Adapter<?> adapter, ItemKeyProvider<K> keyProvider) {
            this.adapter = adapter;
            this.keyProvider = keyProvider;
        }

        @Override
        public void onItemStateChanged(K key, boolean selected) {
            // Scans every position for the key, so a key with no bound position changes nothing;
            // the library asks the key provider's getPosition and skips keys it cannot place.
            for (int position = 0; position < adapter.getItemCount(); position++) {
                if (key.equals(keyProvider.getKey(position))) {
                    adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
                    return;
                }
            }
        }
    }

    /** Long press selects the item under the finger; with a selection, a tap toggles an item. */
    static final class TouchSelector<K> extends RecyclerView.SimpleOnItemTouchListener {

        private final ItemDetailsLookup<K> detailsLookup;
        private final SelectionTracker<K> tracker;
        private final GestureDetector detector;
        private boolean longPressed;

        TouchSelector(RecyclerView recyclerView, ItemDetailsLookup<K> detailsLookup, SelectionTracker<K> tracker) {
            this.detailsLookup = detailsLookup;
            this.tracker = tracker;
            this.detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    K key = keyUnder(e);
                    if (key != null) {
                        longPressed = true;
                        TouchSelector.this.tracker.select(key);
                    }
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    K key = keyUnder(e);
                    // A tap with nothing selected is left to the item; the library instead reports
                    // it to the item-activated listener given to the builder.
                    if (key == null || !TouchSelector.this.tracker.hasSelection()) {
                        return false;
                    }
                    if (TouchSelector.this.tracker.isSelected(key)) {
                        TouchSelector.this.tracker.deselect(key);
                    } else {
                        TouchSelector.this.tracker.select(key);
                    }
                    return true;
                }
            });
        }

        private K keyUnder(MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
            return details == null ? null : details.getSelectionKey();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            // While a selection exists, taps belong to the tracker and not to the item's click listener;
            // so does the finger-up that ends a long press on an item.
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                longPressed = false;
            }
            boolean hadSelection = tracker.hasSelection();
            boolean handled = detector.onTouchEvent(e);
            return handled && hadSelection || longPressed && e.getActionMasked() == MotionEvent.ACTION_UP;
        }
    }
}
