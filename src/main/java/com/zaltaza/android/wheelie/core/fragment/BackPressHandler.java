/*
 * Observes the create and destroy events of a lifecycle owner it is registered with. The destroy
 * handler does nothing.
 */
package com.zaltaza.android.wheelie.core.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class BackPressHandler implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Always fails with a NullPointerException.
        throw null;
    }

    /**
     * Empty, with nothing to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }
}
