/*
 * Sets up dependency injection for EditVideoActivity, which extends this class. The constructor
 * registers a context-available listener, and the activity's component is created on the first
 * request and reused after that. The default ViewModel factory is the parent's factory passed
 * through GlHelper.activityViewModelFactory.
 */
package com.tools.screenshot.editor.video;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.navigation.NavHostFragmentActivity;

import app.main.core.editor.video.ContextListener;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class
  Hilt_EditVideoActivity extends NavHostFragmentActivity implements
      GeneratedComponentManager {

  /**
   * Declared volatile so the double-checked locking in generatedComponent sees a fully built
   * manager from any thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EditVideoActivity() {
    addOnContextAvailableListener(new ContextListener(this));
  }

  // Lazily creates the component manager once, using double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return GlHelper.activityViewModelFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
