/*
 * Declares a lifecycle-bound source of connectivity state: implementers expose a LiveData of
 * Boolean and get a callback for lifecycle events through the OnLifecycleEvent annotations. Those
 * annotations sit on methods of the inherited observer interface. The ON_ANY handler is invoked
 * for every event, alongside the specific handler.
 */
package e.a.a.c.network;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleObserver;

public interface ConnectivityLifecycleObserver extends LifecycleObserver {
    /**
     * Implementers supply the connectivity state, and observeConnectivity returns this same
     * object.
     */
    LiveData<Boolean> getConnectivityLiveData();

    /**
     * The name the checkers give getConnectivityLiveData.
     */
    default LiveData<Boolean> observeConnectivity() {
        return getConnectivityLiveData();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();
}
