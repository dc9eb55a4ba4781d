/*
 * Builds a provider graph from a module: a context factory feeds the session, entity, listener,
 * chunk and update-session providers, each built from ones made before it. Every provider except
 * the context one is wrapped in CachedProvider unless it already is one, so later providers
 * receive the cached wrappers.
 */
package play.assetpacks.graph;

import android.content.Context;

import ext.vendor.mobile.play.kit.internal.CachedProvider;
import ext.vendor.mobile.play.kit.internal.Provider;

public final class AssetPackGraph {
    public Provider<Context> contextProvider;
    public Provider<AssetPackSession> sessionProvider;
    public Provider<AssetPackEntities> entityProvider;
    public Provider<AppUpdateListeners> pageProvider;
    public Provider<AssetPackChunks> chunkProvider;
    public Provider<AppUpdateSession> listenerProvider;

    public AssetPackGraph(AssetPackModule module) {
        ContextFactory factory = new ContextFactory(module);
        this.contextProvider = factory;
        // The char array null cast picks one ProviderFactory constructor overload; the byte array
        // cast below picks a different one.
        Provider providerFactory = new ProviderFactory(factory, (char[]) null);
        // Each factory is wrapped so that it creates its value only once.
        if (!(providerFactory instanceof CachedProvider)) {
            providerFactory = new CachedProvider<>(providerFactory);
        }
        this.sessionProvider = providerFactory;
        Provider entityProviderFactory = new EntityProviderFactory(this.contextProvider, providerFactory);
        this.entityProvider = !(entityProviderFactory instanceof CachedProvider)
                ? new CachedProvider<>(entityProviderFactory) : entityProviderFactory;
        Provider entityProviderFactory2 = new ProviderFactory(this.contextProvider, (byte[]) null);
        if (!(entityProviderFactory2 instanceof CachedProvider)) {
            entityProviderFactory2 = new CachedProvider<>(entityProviderFactory2);
        }
        this.pageProvider = entityProviderFactory2;
        // Must come after the entity and listener providers, since it is given their cached
        // wrappers along with the context provider.
        Provider factory3 = new ChunkProviderFactory(this.entityProvider, entityProviderFactory2, this.contextProvider);
        if (!(factory3 instanceof CachedProvider)) {
            factory3 = new CachedProvider<>(factory3);
        }
        this.chunkProvider = factory3;
        // The update session provider is built on the cached chunk provider.
        Provider providerFactory2 = new ProviderFactory(factory3);
        this.listenerProvider = !(providerFactory2 instanceof CachedProvider)
                ? new CachedProvider<>(providerFactory2) : providerFactory2;
    }
}
