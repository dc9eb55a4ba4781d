/*
 * Keeps a selector's action-mode listeners and forwards lifecycle callbacks to LifecycleBridge,
 * leaving selection itself to subclasses. Listeners are added, removed and iterated through one
 * shared set, and onDestroy empties it so none are kept past destroy.
 */
package com.zaltaza.android.wheelie.yara.selection;

import e.a.a.c.k.actionmode.ActionModeLifecycle;
import e.a.a.c.k.actionmode.LifecycleBridge;
import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;

import java.util.function.Consumer;

public abstract class AbstractRecyclerViewItemSelector implements ActionModeLifecycle {

    public final ListenerSet<ActionModeLifecycle.ActionListener> observers = ListenerSets.createHashSet();

    @Override
    public void clear() {
        observers.clear();
    }

    @Override
    public void add(ActionModeLifecycle.ActionListener listener) {
        observers.add(listener);
    }

    @Override
    public void remove(ActionModeLifecycle.ActionListener listener) {
        observers.remove(listener);
    }

    @Override
    public void onDestroy() {
        // Destroy goes through clear(), so a subclass that overrides clear() also changes what
        // destroy does.
        clear();
    }

    @Override
    public void forEach(Consumer<ActionModeLifecycle.ActionListener> action) {
        // Iteration goes straight to the set, so listeners are visited in whatever order it keeps.
        observers.forEach(action);
    }

    /**
     * The lifecycle events keep the LifecycleBridge bodies.
     */
    @Override
    public void onAnyEvent() {
        LifecycleBridge.onAny(this);
    }

    @Override
    public void onCreate() {
        LifecycleBridge.onCreate(this);
    }

    @Override
    public void onPause() {
        LifecycleBridge.onPause(this);
    }

    @Override
    public void onResume() {
        LifecycleBridge.onResume(this);
    }

    @Override
    public void onStart() {
        LifecycleBridge.onStart(this);
    }

    @Override
    public void onStop() {
        LifecycleBridge.onStop(this);
    }
}
