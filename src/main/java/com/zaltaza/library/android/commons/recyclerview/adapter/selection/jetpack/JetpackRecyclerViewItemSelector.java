/*
 * Extends AbstractRecyclerViewItemSelector and keeps its selection set and LifecycleComponent
 * routing. It re-declares every lifecycle handler except onDestroy, so each annotated method on
 * this class forwards this instance to LifecycleDelegates.
 */
package com.zaltaza.library.android.commons.recyclerview.adapter.selection.jetpack;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.library.android.commons.recyclerview.adapter.selection.AbstractRecyclerViewItemSelector;

import app.lifecycle.observer.LifecycleDelegates;

@Deprecated
public class JetpackRecyclerViewItemSelector<K> extends AbstractRecyclerViewItemSelector {

    @Override
    public void onDestroy() {
        throw null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // Passes this subclass instance so that dispatch sees the concrete selector.
        LifecycleDelegates.dispatchAny(JetpackRecyclerViewItemSelector.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The remaining handlers follow the same pattern, each for its own event.
        LifecycleDelegates.dispatchCreate(JetpackRecyclerViewItemSelector.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.dispatchPause(JetpackRecyclerViewItemSelector.this);
    }


    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.dispatchResume(JetpackRecyclerViewItemSelector.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.dispatchStart(JetpackRecyclerViewItemSelector.this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.dispatchStop(JetpackRecyclerViewItemSelector.this);
    }
}
