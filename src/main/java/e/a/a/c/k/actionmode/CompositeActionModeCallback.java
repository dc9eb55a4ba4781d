/*
 * Acts as one ActionMode.Callback that forwards every call to a set of inner callbacks. For
 * create, prepare and click, a CallbackDispatcher chooses which callback method to call, and
 * dispatch ORs the results across the set. Destroy needs no result, so it uses a plain forEach.
 * Callbacks can be given to the constructor or added later through add or addCallback, which both
 * write to the same set.
 */
package e.a.a.c.k.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import app.cache.listener.ListenerCollection;
import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;

import java.util.function.Consumer;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("FieldMayBeFinal")
public class CompositeActionModeCallback implements ActionMode.Callback,
        ListenerSet<ActionMode.Callback> {

    public final ListenerSet<ActionMode.Callback> callbacks;

    public CompositeActionModeCallback(ActionMode.Callback... callbacks) {
        List<ActionMode.Callback> list = Arrays.asList(callbacks);
        boolean isCollection = list instanceof Collection;
        Collection<ActionMode.Callback> collection;
        // LinkedHashSet keeps first-seen order and drops repeats: callbacks (a, b, a) become a, b.
        if (isCollection) {
            collection = new LinkedHashSet<>(list);
        } else {
            collection = new LinkedHashSet<>();
            if (isCollection) {
                collection.addAll(list);
            } else {
                Objects.requireNonNull(list);
                com.google.common.collect.Iterators.addAll(collection, list.iterator());
            }
        }
        this.callbacks = new ListenerCollection<>(collection);
    }

    /**
     * Starts with an empty set; callbacks arrive later through add or addCallback.
     */
    public CompositeActionModeCallback() {
        this.callbacks = ListenerSets.createHashSet();
    }

    /**
     * Each subclass picks one ActionMode.Callback method to call; dispatch loops it over the
     * owning composite's callbacks.
     */
    public abstract class CallbackDispatcher {
        public abstract boolean invoke(ActionMode.Callback callback, ActionMode mode,
                                       Menu menu, MenuItem item);

        public static boolean dispatch(CallbackDispatcher dispatcher, ActionMode mode, Menu menu, MenuItem item) {
            // A fresh flag per call keeps results from one event out of the next; with no
            // callbacks it stays false.
            AtomicBoolean handled = new AtomicBoolean(false);
            dispatcher.outer().callbacks
                    .forEach(new ActionModeDispatchConsumer(dispatcher, handled,
                            mode, menu, item));
            return handled.get();
        }

        /**
         * Returns the composite that created this dispatcher, so dispatching always uses that
         * composite's set, whoever calls it.
         */
        private CompositeActionModeCallback outer() {
            return CompositeActionModeCallback.this;
        }
    }

    @SuppressWarnings("FieldCanBeLocal")
    public final CallbackDispatcher createDispatcher = new CallbackDispatcher() {
        @Override
        public boolean invoke(ActionMode.Callback callback, ActionMode mode, Menu menu, MenuItem item) {
            return callback.onCreateActionMode(mode, menu);
        }
    };

    @SuppressWarnings("FieldCanBeLocal")
    public final CallbackDispatcher prepareDispatcher = new CallbackDispatcher() {
        @Override
        public boolean invoke(ActionMode.Callback callback, ActionMode mode, Menu menu, MenuItem item) {
            return callback.onPrepareActionMode(mode, menu);
        }
    };

    @SuppressWarnings("FieldCanBeLocal")
    public final CallbackDispatcher clickDispatcher = new CallbackDispatcher() {
        @Override
        public boolean invoke(ActionMode.Callback callback, ActionMode mode, Menu menu, MenuItem item) {
            return callback.onActionItemClicked(mode, item);
        }
    };

    public void addCallback(ActionMode.Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(ActionMode.Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * Same effect as addCallback; both write to the one callbacks set.
     */
    @Override
    public void add(ActionMode.Callback listener) {
        callbacks.add(listener);
    }

    @Override
    public void remove(ActionMode.Callback listener) {
        callbacks.remove(listener);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return CallbackDispatcher.dispatch(clickDispatcher, mode, null, item);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return CallbackDispatcher.dispatch(createDispatcher, mode, menu, null);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Every callback is told; no result is collected.
        callbacks.forEach(new ActionModeDestroyConsumer(mode));
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return CallbackDispatcher.dispatch(prepareDispatcher, mode, menu, null);
    }

    @Override
    public void clear() {
        ListenerSets.clear(this);
    }

    @Override
    public void forEach(Consumer<ActionMode.Callback> action) {
        ListenerSets.dispatch(this, action);
    }


}
