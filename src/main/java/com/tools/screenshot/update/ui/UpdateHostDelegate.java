/*
 * Holds the host and callback that an update check uses: the host is set when the lifecycle binds
 * it, and the callback is set by a caller. Both are null until then.
 */
package com.tools.screenshot.update.ui;

import app.lifecycle.observer.LifecycleObserver;
import app.lifecycle.owner.HostActivity;
import app.update.UpdateLauncher;

/**
 * Holds the screen an update check runs for and the callback its results go to.
 */
public class UpdateHostDelegate implements LifecycleObserver {

    public HostActivity host;

    /**
     * Used by checkForUpdate when its caller passes no callback.
     */
    public UpdateLauncher.UpdateCallback callback;

    @Override
    public void onBind(HostActivity host) {
        this.host = host;
    }

    public void setCallback(UpdateLauncher.UpdateCallback callback) {
        this.callback = callback;
    }
}
