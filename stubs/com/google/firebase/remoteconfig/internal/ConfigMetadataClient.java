package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Stand-in for the Remote Config SDK's metadata: the settings in force and the last fetch status,
 * kept in memory.
 */
public class ConfigMetadataClient {

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private int lastFetchStatus = FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET;

    private long lastFetchTimeMillis = -1L;

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized void setLastFetchStatus(int status) {
        this.lastFetchStatus = status;
        // Every status, failure included, stamps the fetch time here, while the SDK's metadata
        // moves the fetch time only when a fetch succeeds.
        this.lastFetchTimeMillis = System.currentTimeMillis();
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        final FirebaseRemoteConfigSettings settings = this.settings;
        final int status = this.lastFetchStatus;
        final long fetchTime = this.lastFetchTimeMillis;
        return new FirebaseRemoteConfigInfo() {
            @Override
            public long getFetchTimeMillis() {
                return fetchTime;
            }

            @Override
            public int getLastFetchStatus() {
                return status;
            }

            @Override
            public FirebaseRemoteConfigSettings getConfigSettings() {
                return settings;
            }
        };
    }
}
