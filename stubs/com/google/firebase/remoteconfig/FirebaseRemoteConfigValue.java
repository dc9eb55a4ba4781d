package com.google.firebase.remoteconfig;

/**
 * Stand-in for the Remote Config SDK's value of one parameter.
 */
public interface FirebaseRemoteConfigValue {

    long asLong();

    String asString();

    /** Where the value came from: static default, app default or remote. */
    int getSource();
}
