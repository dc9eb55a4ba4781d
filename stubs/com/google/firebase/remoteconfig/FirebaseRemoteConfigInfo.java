package com.google.firebase.remoteconfig;

/**
 * Stand-in for the Remote Config SDK's fetch information and settings in force.
 */
public interface FirebaseRemoteConfigInfo {

    long getFetchTimeMillis();

    int getLastFetchStatus();

    FirebaseRemoteConfigSettings getConfigSettings();
}
