package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Remote Config SDK's entry point. The caches live in memory only, and there is no
 * network: every fetch fails as it does on a device that is offline, so values come from the
 * defaults the app sets (or the static defaults: "" and 0).
 */
public class FirebaseRemoteConfig {

    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    /**
     * These are public here; the SDK keeps them private.
     */
    public final Context context;
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;
    public final ConfigGetParameterHandler getHandler;
    public final ConfigMetadataClient frcMetadata;
    public final FirebaseInstallationsApi firebaseInstallations;

    public FirebaseRemoteConfig(Context context, Executor executor, ConfigCacheClient fetchedConfigsCache,
            ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache,
            ConfigGetParameterHandler getHandler, ConfigMetadataClient frcMetadata,
            FirebaseInstallationsApi firebaseInstallations) {
        this.context = context;
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
        this.getHandler = getHandler;
        this.frcMetadata = frcMetadata;
        this.firebaseInstallations = firebaseInstallations;
    }

    /** Fetches and activates; with no network the fetch always fails with a client exception. */
    public Task<Boolean> fetchAndActivate() {
        // Neither the minimum fetch interval nor the cached fetch is consulted here; the SDK
        // serves a fetch cached within that interval without the network, so its task can succeed
        // and activate offline.
        return Tasks.call(executor, () -> {
            frcMetadata.setLastFetchStatus(LAST_FETCH_STATUS_FAILURE);
            throw new FirebaseRemoteConfigClientException("The client had an error while calling the backend!",
                    new IOException("No network connection."));
        });
    }

    /** The fetch status and settings in force. */
    public FirebaseRemoteConfigInfo getInfo() {
        return frcMetadata.getInfo();
    }
}
