/*
 * Activity base that attaches a dependency component to the video player activity. The constructor
 * registers VideoPlayerActivityInjector as a context-available listener, so the injector runs when
 * the activity first gets its context. The component manager is built lazily under a lock and is
 * returned through both generatedComponent and getComponentManager.
 */
package com.tools.screenshot.player;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.navigation.NavHostFragmentFullscreenActivity;
import app.util.GlHelper;
import app.player2.VideoPlayerActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VideoPlayerActivity extends NavHostFragmentFullscreenActivity
        implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_VideoPlayerActivity() {
        super();
        addOnContextAvailableListener(
                new VideoPlayerActivityInjector(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the default factory to GlHelper, whose returned factory is then
        // used for this activity's view models.
        return GlHelper.activityViewModelFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /** The activity's component, under the name its injector asks for. */
    public Object getComponentManager() {
        return generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read safe to trust, and
        // the second check inside the lock stops two threads from each building a manager.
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
