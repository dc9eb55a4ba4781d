/*
 * Base for MainActivity that hooks it into Hilt. The constructor registers ActivityInjector as a
 * context-available listener, so injection runs when the activity first gets its context, during
 * super.onCreate. The component manager is built lazily on first use. ViewModel creation goes
 * through GlHelper wrapping the default factory.
 */
package com.tools.screenshot.main;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.BaseActivity;

import app.main.ActivityInjector;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity
  extends BaseActivity
  implements GeneratedComponentManager<Object>
{
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  public Hilt_MainActivity()
  {
    final ActivityInjector contextAvailableListener = new ActivityInjector(this);
    addOnContextAvailableListener(contextAvailableListener);
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    final ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Every ViewModelProvider built on this activity without an explicit factory uses this wrapped
    // factory.
    return GlHelper.activityViewModelFactory(this, defaultFactory);
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Double-checked locking: the volatile field is read without the lock on the fast path, and
    // the second check inside the lock makes sure two threads never each create a manager.
    if(componentManager == null) {
      final Object lock = componentLock;
      synchronized(lock)
      {
        if(componentManager == null)
        {
          final ActivityComponentManager activityComponentManager = new ActivityComponentManager(this);
          componentManager = activityComponentManager;
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
