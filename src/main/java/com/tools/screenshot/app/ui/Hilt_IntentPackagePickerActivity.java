/*
 * Base activity for IntentPackagePickerActivity that wires in dependency injection. The
 * constructor registers an IntentPackagePickerActivityInjector to run once a context is available,
 * and generatedComponent lazily builds a single ActivityComponentManager. ViewModels get a factory
 * from GlHelper that wraps the default one.
 */
package com.tools.screenshot.app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.BaseActivity;

import app.ralvotor.IntentPackagePickerActivityInjector;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_IntentPackagePickerActivity extends BaseActivity implements
        GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_IntentPackagePickerActivity() {
    addOnContextAvailableListener(new IntentPackagePickerActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // This is double-checked locking. The volatile field lets later calls skip the lock, and the
    // second null check inside the lock stops two threads from each creating a manager.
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
    return GlHelper.activityViewModelFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
