package premium.billing;

import androidx.lifecycle.LiveData;

import app.library.android.common.lifecycle.observer.LifecycleObserver;
import app.result.Lce;

import c.s.u;

/**
 * Lifecycle observer that can launch purchases and exposes the sku results; each callback is bound
 * to its lifecycle event.
 */
public interface PurchaseLifecycleObserver extends LifecycleObserver, PurchaseLauncher {

    @Override
    @u(c.s.h_2.a_2.ON_ANY)
    void onAnyEvent();

    @Override
    @u(c.s.h_2.a_2.ON_CREATE)
    void onCreate();

    @Override
    @u(c.s.h_2.a_2.ON_DESTROY)
    void onDestroy();

    @Override
    @u(c.s.h_2.a_2.ON_PAUSE)
    void onPause();

    @Override
    @u(c.s.h_2.a_2.ON_RESUME)
    void onResume();

    @Override
    @u(c.s.h_2.a_2.ON_START)
    void onStart();

    @Override
    @u(c.s.h_2.a_2.ON_STOP)
    void onStop();

    /**
     * Emits the purchases together with the loading state of the purchasable sku.
     */
    LiveData<Lce<PurchasesState>> getSkuResults();
}
