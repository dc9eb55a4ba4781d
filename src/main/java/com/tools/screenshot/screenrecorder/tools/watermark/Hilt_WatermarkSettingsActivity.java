/*
 * Base class of WatermarkSettingsActivity that sets up Hilt injection. The constructor adds a
 * WatermarkSettingsActivityInjector as an on-context-available listener, and generatedComponent
 * builds one ActivityComponentManager on its first call and reuses it afterwards.
 * getDefaultViewModelProviderFactory hands the superclass factory to GlHelper along with this
 * activity.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;
import app.util.GlHelper;
import watermark.settings.WatermarkSettingsActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_WatermarkSettingsActivity extends ExitWithCaptureServiceActivity
        implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_WatermarkSettingsActivity() {
        this.addOnContextAvailableListener(new WatermarkSettingsActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check under
        // componentLock keeps a concurrent caller from replacing a manager just built, and
        // volatile publishes the assignment.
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
