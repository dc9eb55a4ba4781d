/*
 * Observes a host activity's lifecycle and passes each lifecycle callback to LifecycleDelegates,
 * holding a ContextTransform chosen at construction. Binding through onBind or bindHostActivity
 * registers this object with the activity's Lifecycle and keeps the activity in mediaPrinter. From
 * then on, that Lifecycle calls the annotated methods.
 */
package com.zaltaza.library.android.commons.app;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.ActivityContextHandler;
import app.lifecycle.owner.HostActivity;
import app.data.lifecycle.ContextLifecycleObserver;
import app.lifecycle.observer.LifecycleDelegates;
import app.tiles.ContextTransform;
import app.tiles.IdentityContextTransform;

import java.util.Optional;

public class BaseContextHandler implements ContextLifecycleObserver {

    public Context context;
    /**
     * Non-null after construction, because a null constructor argument is replaced by the identity
     * transform.
     */
    public ContextTransform handler;
    /** The activity pictures are printed from, once it is bound. */
    public Context mediaPrinter;

    public BaseContextHandler(ContextTransform handler) {
        this.handler = Optional.ofNullable(handler)
                .orElse(IdentityContextTransform.INSTANCE);
    }

    /**
     * The host must be an ActivityContextHandler or the cast throws ClassCastException.
     * addObserver brings this observer up to the activity's current state at once, so any
     * callbacks it triggers run before mediaPrinter is assigned on the next line.
     */
    @Override
    public void bindHostActivity(HostActivity emptyLifecycleActivity) {
        ((ActivityContextHandler) emptyLifecycleActivity).activity.getLifecycle().addObserver(this);
        mediaPrinter = ((ActivityContextHandler) emptyLifecycleActivity).activity;
    }

    /**
     * LifecycleObserver's other names for onBind reach bindHostActivity here.
     */
    @Override
    public void onBind(HostActivity host) {
        bindHostActivity(host);
    }

    @Override
    public void onDestroy() {
        // mediaPrinter is not cleared here and keeps its activity.
        handler = null;
        context = null;
    }

    /**
     * Runs for every lifecycle event, in addition to the event-specific method below.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }
}
