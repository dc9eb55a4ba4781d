/*
 * Lifecycle observer that keeps a HostActivity and, when that host is created, turns on dark
 * status-bar icons in day mode. attach (also reached through onBind) stores the host and registers
 * on its lifecycle, and this must happen before the create event for onCreate to find a host.
 * onDestroy drops the reference.
 */
package com.tools.screenshot.common;

import android.content.res.Configuration;
import android.view.View;

import app.media2.AppHelper;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleObserver;

/**
 * Sets light status-bar icons when the host is in day mode and AppHelper.isMarshmallowOrLater() is true.
 */
public class LightStatusBar implements LifecycleObserver {

    public HostActivity host;

    @Override
    public void attach(HostActivity host) {
        this.host = host;
        host.getLifecycle().addObserver(this);
    }

    /**
     * LifecycleObserver's other names for onBind reach attach here.
     */
    @Override
    public void onBind(HostActivity host) {
        attach(host);
    }

    @Override
    public void onCreate() {
        if (AppHelper.isMarshmallowOrLater()) {
            Configuration configuration = host.getContext().getResources().getConfiguration();
            // Only an explicit day setting counts; an undefined night mode leaves the flag unset.
            boolean isInMode = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO;
            if (isInMode) {
                View view = host.getActivity().getWindow().getDecorView();
                // ORs the flag into the current value so other system UI flags already set are
                // kept.
                view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    public void onDestroy() {
        host = null;
    }
}
