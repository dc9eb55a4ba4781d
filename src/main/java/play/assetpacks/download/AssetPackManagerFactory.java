/*
 * Dependency factory whose every get() call builds a fresh AssetPackManager from nine providers.
 * Seven of them are resolved with get() at that moment, while the service and executor providers
 * are passed wrapped by CachedProvider.lazy to match the manager's LazyValue parameters. Field
 * names do not follow the supplied types: managerProvider yields the storage, stateProvider the
 * service and factoryProvider the shared config.
 */
package play.assetpacks.download;

import ext.vendor.mobile.play.kit.common.SharedConfig;
import ext.vendor.mobile.play.kit.internal.CachedProvider;
import ext.vendor.mobile.play.kit.internal.Provider;
import ext.vendor.mobile.play.kit.support.SupportService;

import java.util.concurrent.Executor;

// Provides AssetPackManager instances.
public final class AssetPackManagerFactory implements Provider {
    public final Provider<AssetPackStorage> managerProvider;
    public final Provider<AssetPackStateListeners> storeProvider;
    public final Provider<AssetPackService> stateProvider;

    public final Provider<SupportService> helperProvider;
    public final Provider<AssetPackConfig> configProvider;
    public final Provider<AssetPackEvents> listenerProvider;

    public final Provider<AssetPackUiHelper> uiProvider;
    public final Provider<Executor> executorProvider;

    public final Provider<SharedConfig> factoryProvider;

    /**
     * Parameter order differs from the field order: the service provider comes second and the
     * listener store third, matching the AssetPackManager constructor, so callers must pass them
     * in that order.
     */
    public AssetPackManagerFactory(Provider<AssetPackStorage> managerProvider,
                                   Provider<AssetPackService> stateProvider,
                                   Provider<AssetPackStateListeners> storeProvider,

                                   Provider<SupportService> helperProvider,
                                   Provider<AssetPackConfig> configProvider,
                                   Provider<AssetPackEvents> listenerProvider,
                                   Provider<AssetPackUiHelper> uiProvider,

                                   Provider<Executor> executorProvider,
                                   Provider<SharedConfig> factoryProvider) {
        this.managerProvider = managerProvider;
        this.stateProvider = stateProvider;
        this.storeProvider = storeProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
        this.listenerProvider = listenerProvider;
        this.uiProvider = uiProvider;
        this.executorProvider = executorProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each call also calls get() again on every provider that is
        // not wrapped lazily.
        return new AssetPackManager(
                managerProvider.get(),
                CachedProvider.lazy(stateProvider),
                storeProvider.get(),

                helperProvider.get(),
                configProvider.get(),
                listenerProvider.get(),
                uiProvider.get(),

                CachedProvider.lazy(executorProvider),
                factoryProvider.get());
    }
}
