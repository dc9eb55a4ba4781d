package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.UUID;

/**
 * Stand-in for the Firebase Installations SDK. The installation id is made on the device, as the
 * SDK does; an auth token needs the server, so asking for one always fails here.
 */
public class FirebaseInstallations implements FirebaseInstallationsApi {

    /**
     * A new hex id is made per instance and never saved; the SDK's id persists across launches.
     */
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    @Override
    public Task<String> getId() {
        return Tasks.forResult(id);
    }

    @Override
    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Tasks.forException(new FirebaseException("Firebase Installations Service is unavailable. "
                + "Please try again later."));
    }
}
