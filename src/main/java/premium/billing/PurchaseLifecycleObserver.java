/*
 * Combines lifecycle callbacks with purchase launching and a stream of sku results. Each lifecycle
 * method is re-declared with @OnLifecycleEvent so androidx.lifecycle dispatches the matching event
 * to it.
 */
package premium.billing;

import androidx.lifecycle.LiveData;

import app.lifecycle.observer.LifecycleObserver;
import app.result.Lce;

import androidx.lifecycle.OnLifecycleEvent;

public interface PurchaseLifecycleObserver extends LifecycleObserver, PurchaseLauncher {

    /**
     * ON_ANY methods are called for every event, in addition to that event's own method.
     */
    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    void onStop();

    /**
     * Each value is a PurchasesState pairing purchases with a sku outcome.
     */
    LiveData<Lce<PurchasesState>> getSkuResults();
}
