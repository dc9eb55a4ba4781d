/*
 * The constructor registers an ActivityInjector to run once a context is available.
 * generatedComponent builds the ActivityComponentManager on first use under componentLock and then
 * returns its component.
 */
package com.tools.screenshot.service.permission;

import androidx.appcompat.app.AppCompatActivity;

import app.capture.permission.ActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The permission activity's injecting base: its fields are filled once a context is available.
 */
public abstract class Hilt_RequestPermissionsActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the unlocked first check sees a manager fully built by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RequestPermissionsActivity() {
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so threads racing here still build only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
