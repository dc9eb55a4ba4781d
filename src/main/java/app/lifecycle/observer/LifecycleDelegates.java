/*
 * Static helpers shared by the observer types: bind and its five aliases add an observer to a
 * host's Lifecycle, and the event handlers are the do-nothing defaults that LifecycleObservers
 * forwards to. Binding goes through host.getLifecycle(), so which lifecycle an observer follows
 * depends on the host class: an activity's, a fragment's, a fragment view's or the process's. bind
 * takes this package's LifecycleObserver, while the aliases accept any androidx observer.
 */
package app.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;

public final class LifecycleDelegates {

    /**
     * LifecycleObserver.onBind reaches here, so every binding alias on an observer ends in this
     * one addObserver call on the host's Lifecycle.
     */
    public static void bind(LifecycleObserver observer, HostActivity host) {
        host.getLifecycle().addObserver(observer);
    }

    /**
     * These static handlers are called directly by LifecycleObservers with the component as
     * argument, as plain static calls rather than through lifecycle dispatch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void handleAny(LifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void handleCreate(LifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void handleResume(LifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void handleStart(LifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void handlePause(LifecycleObserver observer) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void handleStop(LifecycleObserver observer) {
    }

    /**
     * handleDestroy has no caller in LifecycleObservers, which forwards only the six other events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void handleDestroy(LifecycleObserver observer) {
    }

    /**
     * The names the observers use for bind: each adds the observer to the host's lifecycle.
     */
    public static void attach(androidx.lifecycle.LifecycleObserver observer, HostActivity host) {
        host.getLifecycle().addObserver(observer);
    }

    public static void observe(androidx.lifecycle.LifecycleObserver observer, HostActivity host) {
        host.getLifecycle().addObserver(observer);
    }

    public static void observeLifecycle(androidx.lifecycle.LifecycleObserver observer, HostActivity host) {
        host.getLifecycle().addObserver(observer);
    }

    public static void register(androidx.lifecycle.LifecycleObserver observer, HostActivity host) {
        host.getLifecycle().addObserver(observer);
    }

    public static void setLifeCycleOwner(androidx.lifecycle.LifecycleObserver observer, HostActivity host) {
        host.getLifecycle().addObserver(observer);
    }

    /**
     * The default event handlers under the names the observers call them by; like the handlers
     * above, each leaves its argument, whatever its type, untouched.
     */
    public static void onAnyEvent(Object observer) {
    }

    public static void onAny(Object observer) {
    }

    public static void onCreate(Object observer) {
    }

    public static void onStart(Object observer) {
    }

    public static void onResume(Object observer) {
    }

    public static void onPause(Object observer) {
    }

    public static void onStop(Object observer) {
    }

    public static void onDestroy(Object observer) {
    }

    /**
     * The dispatch-prefixed names and the bare verbs below form two more alias sets for the same
     * seven events; each takes Object, so any value, null included, is accepted.
     */
    public static void dispatchAnyEvent(Object observer) {
    }

    public static void dispatchAny(Object observer) {
    }

    public static void dispatchCreate(Object observer) {
    }

    public static void dispatchStart(Object observer) {
    }

    public static void dispatchResume(Object observer) {
    }

    public static void dispatchPause(Object observer) {
    }

    public static void dispatchStop(Object observer) {
    }

    public static void dispatchDestroy(Object observer) {
    }

    public static void any(Object observer) {
    }

    public static void create(Object observer) {
    }

    public static void start(Object observer) {
    }

    public static void resume(Object observer) {
    }

    public static void pause(Object observer) {
    }

    public static void stop(Object observer) {
    }

    public static void destroy(Object observer) {
    }
}
