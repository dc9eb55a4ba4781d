/*
 * Ties an asset pack state listener store to a lazily obtained service and executor; switching
 * waiting on when no receiver existed schedules a SyncPacksTask with this manager on the executor.
 */
package play.assetpacks.download;

import android.os.Handler;
import android.os.Looper;

import ext.vendor.mobile.play.kit.common.SharedConfig;
import ext.vendor.mobile.play.kit.internal.LazyValue;
import ext.vendor.mobile.play.kit.internal.PlayLogger;
import ext.vendor.mobile.play.kit.listener.ListenerRegistry;
import ext.vendor.mobile.play.kit.support.SupportService;

import java.util.concurrent.Executor;

public final class AssetPackManager {
    public static final PlayLogger LOG = new PlayLogger("AssetPackManager");

    public final AssetPackStateListeners stateStore;
    public final LazyValue<AssetPackService> serviceProvider;
    public final LazyValue<Executor> executorProvider;
    public final AssetPackStorage assetPackStorage;

    // Switches listening on the state store; starts a sync if listening
    // is turned on and nothing was registered before.
    public final void setWaitingForPark(boolean waiting) {
        ListenerRegistry stateStore1 = stateStore;
        boolean isWaitingForParkEncounter;
        synchronized (stateStore1) {
            // Read before the update below, so the sync decision reflects whether a receiver
            // existed before this call rather than after re-registration.
            isWaitingForParkEncounter = stateStore1.receiver != null;
        }
        ListenerRegistry stateStore2 = stateStore;
        synchronized (stateStore2) {
            // Setting the flag and re-registering happen inside one lock on the store, so no other
            // thread holding that lock sees the flag changed without the registration updated.
            stateStore2.enabled = waiting;
            stateStore2.updateRegistration();
        }

        if (waiting && !isWaitingForParkEncounter) {
            // Only the off-to-on case with no earlier receiver gets here; the executor comes from
            // the lazy provider and the task is given this manager.
            executorProvider.get().execute(new SyncPacksTask(this));
        }
    }

    public AssetPackManager(AssetPackStorage storage, LazyValue<AssetPackService> serviceProvider,
            AssetPackStateListeners stateStore, SupportService supportService, AssetPackConfig config,
            AssetPackEvents events, AssetPackUiHelper uiHelper, LazyValue<Executor> executorProvider,
            SharedConfig sharedConfig) {
        Handler handler = new Handler(Looper.getMainLooper());
        assetPackStorage = storage;
        this.serviceProvider = serviceProvider;
        this.stateStore = stateStore;
        this.executorProvider = executorProvider;
    }
}
