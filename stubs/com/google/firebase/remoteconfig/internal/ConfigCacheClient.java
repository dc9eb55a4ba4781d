package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import e.g.d.x.u.k_2;

/**
 * Stand-in for the Remote Config SDK's config cache; it keeps one container in memory instead of
 * a file.
 */
public class ConfigCacheClient {

    private k_2 container;

    /** Stores the container; the task gives it back. */
    public synchronized Task<k_2> put(k_2 configContainer) {
        this.container = configContainer;
        return Tasks.forResult(configContainer);
    }

    /** The stored container, or null when nothing is stored. */
    public synchronized Task<k_2> get() {
        return Tasks.forResult(container);
    }

    /** The stored container right now, or null. */
    public synchronized k_2 getBlocking() {
        return container;
    }
}
