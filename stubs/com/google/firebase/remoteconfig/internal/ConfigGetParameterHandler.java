package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import e.g.d.x.u.k_2;
import e.g.d.x.u.q;

import org.json.JSONObject;

/**
 * Stand-in for the Remote Config SDK's lookup of one parameter: the activated value first, then the
 * app's default, then the static default.
 */
public class ConfigGetParameterHandler {

    private final ConfigCacheClient activatedConfigsCache;

    private final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String activated = getString(activatedConfigsCache, key);
        if (activated != null) {
            return new q(activated, FirebaseRemoteConfig.VALUE_SOURCE_REMOTE);
        }
        String defaultValue = getString(defaultConfigsCache, key);
        if (defaultValue != null) {
            return new q(defaultValue, FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT);
        }
        // When neither cache has the key, this stub returns the static default silently, while the
        // SDK also logs a warning that no value exists for that key.
        return new q(FirebaseRemoteConfig.DEFAULT_VALUE_FOR_STRING, FirebaseRemoteConfig.VALUE_SOURCE_STATIC);
    }

    private static String getString(ConfigCacheClient cacheClient, String key) {
        k_2 container = cacheClient.getBlocking();
        if (container == null) {
            return null;
        }
        JSONObject configs = container.getConfigs();
        return configs.has(key) ? configs.optString(key, null) : null;
    }
}
