/*
 * Dependency-injection base for ScreenshotActionReceiverActivity. It builds one
 * ActivityComponentManager lazily and wraps the default view-model factory through GlHelper. It
 * registers an injector that runs when the activity context becomes available.
 */
package com.tools.screenshot.service.ui;

import app.capture.service.ReceiverActivityInjector;
import app.util.GlHelper;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ScreenshotActionReceiverActivity extends BaseActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists. The second
    // check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested from this activity go through the wrapped factory, with the superclass
    // factory passed in as its base.
    return GlHelper.activityViewModelFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_ScreenshotActionReceiverActivity() {
    // injects the activity once its context is available
    addOnContextAvailableListener(new ReceiverActivityInjector(this));
  }
}
