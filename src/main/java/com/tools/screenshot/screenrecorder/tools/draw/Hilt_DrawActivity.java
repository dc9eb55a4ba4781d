/*
 * Base class of DrawActivity that wires Hilt injection. The constructor registers a
 * DrawActivityInjector to run once a context is available, and generatedComponent creates the
 * ActivityComponentManager once, on first use. The default ViewModel factory is passed to GlHelper
 * together with this activity.
 */
package com.tools.screenshot.screenrecorder.tools.draw;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;
import app.util.GlHelper;
import e.o.a.i0.g.draw.DrawActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_DrawActivity extends ExitWithCaptureServiceActivity
        implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_DrawActivity() {
        this.addOnContextAvailableListener(new DrawActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager. The second check under componentLock stops two threads from each creating one.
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
