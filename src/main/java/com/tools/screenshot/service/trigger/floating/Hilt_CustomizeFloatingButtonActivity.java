/*
 * The constructor registers a CustomizeActivityInjector to run once a context is available.
 * generatedComponent builds the ActivityComponentManager on first use under componentLock and
 * returns its component.
 */
package com.tools.screenshot.service.trigger.floating;

import androidx.appcompat.app.AppCompatActivity;

import app.floating.ui.CustomizeActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Lazily builds the component manager and injects the customize activity once.
 */
public abstract class Hilt_CustomizeFloatingButtonActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile, so the unlocked null check sees a manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CustomizeFloatingButtonActivity() {
        addOnContextAvailableListener(new CustomizeActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock, so racing callers still build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
