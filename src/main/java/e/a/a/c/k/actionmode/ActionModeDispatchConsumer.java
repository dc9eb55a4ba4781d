/*
 * Forwards one event to one callback per accept call, through the dispatcher's invoke, and ORs
 * each result into a shared flag. One instance is built per dispatch, so the flag starts false for
 * every event.
 */
package e.a.a.c.k.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.function.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionModeDispatchConsumer implements Consumer {
    public final CompositeActionModeCallback.CallbackDispatcher dispatcher;
    /**
     * Shared across all accept calls of one dispatch and read by dispatch afterward; for callbacks
     * returning false, true, false it goes false, false, true, true.
     */
    public final AtomicBoolean handled;
    public final ActionMode mode;
    /**
     * Null for click events.
     */
    public final Menu menu;
    /**
     * Null for create and prepare events.
     */
    public final MenuItem item;

    public ActionModeDispatchConsumer(CompositeActionModeCallback.CallbackDispatcher dispatcher,
                                      AtomicBoolean handled,
                                      ActionMode mode,
                                      Menu menu,
                                      MenuItem item) {
        this.dispatcher = dispatcher;
        this.handled = handled;
        this.mode = mode;
        this.menu = menu;
        this.item = item;
    }

    @Override
    public final void accept(Object listener) {
        ActionMode.Callback callback = (ActionMode.Callback) listener;
        boolean wasHandled = handled.get();
        // Every callback is invoked; the result is true if any of them handled the event.
        handled.set(dispatcher.invoke(callback, mode, menu, item) | wasHandled);
    }
}
