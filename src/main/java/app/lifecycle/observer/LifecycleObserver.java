package app.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;

/**
 * Each annotated method is paired with exactly one h_2.a_2 event; keep annotation and method in
 * step.
 */
public interface LifecycleObserver extends androidx.lifecycle.LifecycleObserver {

    /**
     * Has no u annotation, so no event is tied to it.
     */
    void onBind(HostActivity host);

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

}
