package com.google.firebase.remoteconfig;

/**
 * Stand-in for the Remote Config SDK's exception for a fetch that failed on the device, such as one
 * made with no network.
 */
public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
