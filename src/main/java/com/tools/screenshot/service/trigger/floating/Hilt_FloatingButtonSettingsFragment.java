/*
 * generatedComponent creates the FragmentComponentManager on first use with double-checked
 * locking. onAttach casts that component to SettingsFragmentCallback and hands it this fragment
 * the first time it attaches.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;

import com.tools.screenshot.common.BasePreferenceFragment;

import app.floating.ui.SettingsFragmentCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Lazily builds the component manager and injects the floating button's settings once attached.
 */
public abstract class Hilt_FloatingButtonSettingsFragment extends BasePreferenceFragment implements GeneratedComponentManager {
    /**
     * volatile, so the first unlocked check sees a manager fully built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag stops a re-attached fragment from being handed over a second time.
        if (!injected) {
            injected = true;
            ((SettingsFragmentCallback) generatedComponent()).onSettingsFragmentReady((FloatingButtonSettingsFragment) this);
        }
    }
}
