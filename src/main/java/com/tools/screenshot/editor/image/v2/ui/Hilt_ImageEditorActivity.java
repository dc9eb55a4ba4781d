/*
 * Sets up Hilt for the image editor activity. The constructor registers an injector that runs once
 * the activity has a context. generatedComponent creates the activity component manager lazily,
 * only on first use. The default ViewModel factory is the superclass's factory wrapped by
 * GlHelper.activityViewModelFactory.
 */
package com.tools.screenshot.editor.image.v2.ui;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.imageeditor.callbacks.ImageEditorActivityInjector;
import app.util.GlHelper;

public abstract class Hilt_ImageEditorActivity extends BaseActivity
  implements GeneratedComponentManager<Object>
{
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_ImageEditorActivity() {
    // Injection is triggered once the activity has a context
    addOnContextAvailableListener(new ImageEditorActivityInjector(this));
  }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return GlHelper.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking. The volatile field is read once without the lock, then checked
        // again under componentLock, so two threads racing on the first call still create only one
        // manager.
        if(componentManager == null)
            synchronized(componentLock)
            {
                if(componentManager == null)
                    componentManager = new ActivityComponentManager(this);
            }
        return componentManager.generatedComponent();
    }
}
