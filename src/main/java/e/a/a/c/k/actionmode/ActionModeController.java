/*
 * Fans each action-mode event out to every registered StatusBarCallbacks object and each selection
 * event out to the same objects. It keeps them in two sets: an internal
 * CompositeActionModeCallback that drives create, prepare, click and destroy, and a listener set
 * that receives onAction. addListener puts an object into both sets and remove takes it out of
 * both. Create, prepare and click return true if any registered object returned true.
 */
package e.a.a.c.k.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;
import app.selection.jetpack.functions.SelectionCount;
import e.a.a.c.k.actionmode.statusbar.StatusBarCallbacks;

import java.util.function.Consumer;

@SuppressWarnings("FieldMayBeFinal")
public class ActionModeController implements StatusBarCallbacks,
        ListenerSet<ActionModeLifecycle.ActionListener> {

    /**
     * Holds the registered objects as ActionMode callbacks; its dispatchers iterate this
     * composite's own set.
     */
    public final CompositeActionModeCallback callbacks;
    /**
     * Holds the same objects as ActionListeners, so onAction reaches everything added through
     * addListener.
     */
    public final ListenerSet<ActionModeLifecycle.ActionListener> listeners;

    public ActionModeController() {
        this.callbacks = new CompositeActionModeCallback();
        this.listeners = ListenerSets.createHashSet();
    }

    public void addListener(StatusBarCallbacks listener) {
        callbacks.addCallback(listener);
        listeners.add(listener);
    }

    /**
     * The listener must also be a StatusBarCallbacks, or the cast throws ClassCastException.
     */
    @Override
    public void add(ActionModeLifecycle.ActionListener listener) {
        addListener(((StatusBarCallbacks) listener));
    }

    @Override
    public void remove(ActionModeLifecycle.ActionListener listener) {
        // Removes from both sets so the object gets neither action-mode nor selection events
        // afterward.
        callbacks.removeCallback((StatusBarCallbacks) listener);
        listeners.remove(listener);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Passes a null menu because a click only carries the item; with no registered callbacks
        // the result is false.
        return CompositeActionModeCallback.CallbackDispatcher.dispatch(callbacks.clickDispatcher, mode, null, item);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return CompositeActionModeCallback.CallbackDispatcher.dispatch(callbacks.createDispatcher, mode, menu, null);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Walks the composite's inner set directly, calling onDestroyActionMode on each callback
        // with this mode.
        callbacks.callbacks.forEach(new ActionModeDestroyConsumer(mode));
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return CompositeActionModeCallback.CallbackDispatcher.dispatch(callbacks.prepareDispatcher, mode, menu, null);
    }

    @Override
    public void onAction(SelectionCount action) {
        // Each registered listener gets the same SelectionCount instance.
        listeners.forEach(new ActionModeEventConsumer(action));
    }

    @Override
    public void clear() {
        ListenerSets.clear(this);
    }

    @Override
    public void forEach(Consumer<ActionModeLifecycle.ActionListener> action) {
        ListenerSets.dispatch(this, action);
    }
}
