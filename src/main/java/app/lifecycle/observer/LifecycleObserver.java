/*
 * Base observer type for this app: an androidx LifecycleObserver whose seven event methods carry
 * @OnLifecycleEvent and do nothing by default, so an implementer overrides only the events it
 * needs. Binding starts at onBind, which calls LifecycleDelegates.bind to add this observer to the
 * host's Lifecycle; from then on the Lifecycle drives the annotated methods. The twelve alias
 * methods below each just call onBind.
 */
package app.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;

public interface LifecycleObserver extends androidx.lifecycle.LifecycleObserver {

    default void onBind(HostActivity host) { LifecycleDelegates.bind(this, host); }

    /**
     * ON_ANY matches every event, so an override here runs for each transition in addition to the
     * specific handler for that event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() { }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() { }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() { }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() { }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() { }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() { }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() { }

    /**
     * The names the observers and their callers use for onBind; each forwards to onBind.
     */
    default void attach(HostActivity host) {
        onBind(host);
    }

    default void attachHost(HostActivity host) {
        onBind(host);
    }

    default void attachTo(HostActivity host) {
        onBind(host);
    }

    default void attachView(HostActivity host) {
        onBind(host);
    }

    default void attachObservers(HostActivity host) {
        onBind(host);
    }

    default void addLifecycleObserver(HostActivity host) {
        onBind(host);
    }

    default void observeLifecycle(HostActivity host) {
        onBind(host);
    }

    default void onAttach(HostActivity host) {
        onBind(host);
    }

    default void bind(HostActivity host) {
        onBind(host);
    }

    default void bindHostActivity(HostActivity host) {
        onBind(host);
    }

    default void setHost(HostActivity host) {
        onBind(host);
    }

    default void setLifeCycleOwner(HostActivity host) {
        onBind(host);
    }
}
