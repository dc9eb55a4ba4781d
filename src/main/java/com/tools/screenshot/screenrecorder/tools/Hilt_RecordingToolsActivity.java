/*
 * Base for the recording tools activity that connects it to Hilt's activity component. The
 * constructor registers a ToolsActivityInjector as a context-available listener, so injection runs
 * once the activity has a context. The component manager is created lazily under componentLock,
 * and the view model factory is wrapped through GlHelper.
 */
package com.tools.screenshot.screenrecorder.tools;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.screenrecorder.tools.ToolsActivityInjector;
import app.util.GlHelper;

public abstract class Hilt_RecordingToolsActivity extends ExitWithCaptureServiceActivity
        implements GeneratedComponentManager {

    /**
     * Volatile, so the unlocked read in generatedComponent never sees a partly constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_RecordingToolsActivity() {
        super();
        // Registered in the constructor so it is in place before the activity's context becomes
        // available.
        addOnContextAvailableListener(
                new ToolsActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: once the manager exists no lock is taken, and the locked recheck stops
        // two threads from each building one.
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
