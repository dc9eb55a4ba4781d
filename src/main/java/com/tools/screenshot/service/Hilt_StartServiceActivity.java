/*
 * Gives StartServiceActivity its Hilt activity component. The component manager is created lazily
 * and only once, even when several threads ask at the same time. The default view-model factory is
 * passed through GlHelper.
 */
package com.tools.screenshot.service;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.service.capture.StartServiceActivityHiltCallback;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StartServiceActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * The volatile field plus the synchronized re-check on componentLock ensure that one manager
     * is built and that every thread sees it complete.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_StartServiceActivity() {
        // Registered in the constructor so the callback runs when the activity's context becomes
        // available during onCreate.
        addOnContextAvailableListener(new StartServiceActivityHiltCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return GlHelper.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
