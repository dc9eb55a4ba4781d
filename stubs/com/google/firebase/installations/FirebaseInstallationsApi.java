package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the Firebase Installations SDK's interface: the installation id and its auth token.
 */
public interface FirebaseInstallationsApi {

    Task<String> getId();

    Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
