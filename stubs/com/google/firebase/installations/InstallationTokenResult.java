package com.google.firebase.installations;

/**
 * Stand-in for the Firebase Installations SDK's auth token result.
 */
public abstract class InstallationTokenResult {

    public abstract String getToken();
}
