/*
 * Base for ShortcutClickHandlerActivity that provides its Dagger Hilt activity component and its
 * default view model factory. The component manager is created lazily on first request, and a
 * context-available listener is registered at construction.
 */
package com.tools.screenshot.shortcut.ui;

import androidx.lifecycle.ViewModelProvider;

import app.shortcut.handler.ShortcutActivityInjector;
import app.util.GlHelper;

import com.tools.screenshot.common.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ShortcutClickHandlerActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ShortcutClickHandlerActivity() {
        // ComponentActivity dispatches context-available listeners at the start of onCreate, so
        // this listener has run by the time super.onCreate returns in the subclass.
        addOnContextAvailableListener(new ShortcutActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the second null check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelProvider(this) in the subclass uses this factory. The plain default alone
        // cannot call the view model's constructor, which takes a CaptureServiceIntentFactory.
        return GlHelper.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
