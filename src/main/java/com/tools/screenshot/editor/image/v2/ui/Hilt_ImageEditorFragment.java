/*
 * Sets up Hilt for ImageEditorFragment. On either onAttach it creates a context wrapper, then
 * injects once through the generated component. getContext and the layout inflater hand out that
 * wrapped context instead of the host's. The component manager is built lazily with double-checked
 * locking. inject assumes the component is an ImageEditorFragmentInjector and that this instance
 * is an ImageEditorFragment.
 */
package com.tools.screenshot.editor.image.v2.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zaltaza.library.android.commons.app.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.editor.image.ImageEditorFragmentInjector;
import app.util.GlHelper;

public abstract class Hilt_ImageEditorFragment extends BaseFragment
  implements GeneratedComponentManager<Object>
{
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ContextWrapper contextWrapper;
  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Only the first call builds a wrapper; later attaches keep it. That is why onAttach(Activity)
   * checks that a new activity matches the wrapper's activity.
   */
  public final void createContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    // Both onAttach overloads call inject, so this flag makes injection happen on the first attach
    // only. It is set before the call, so a re-entrant call during injection does nothing.
    if (!this.injected) {
      this.injected = true;
      ((ImageEditorFragmentInjector)generatedComponent()).inject((ImageEditorFragment)Hilt_ImageEditorFragment.this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    boolean bool;
    super.onAttach(activity);
    ContextWrapper localContextWrapper = this.contextWrapper;
    // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity is
    // the one now attaching. Reattaching to a different activity fails checkArgument.
    if ((localContextWrapper == null) || (FragmentComponentManager.findActivity(localContextWrapper) == activity)) {
      bool = true;
    } else {
      bool = false;
    }
    GlHelper.checkArgument(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the check on purpose: once createContextWrapper has run, the wrapper always
    // exists and the check could no longer tell a first attach from a later one.
    createContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only before the first attach, when there is neither a host context nor a
    // wrapper. After that the stored wrapper is returned, even if the host context has since gone.
    if ((super.getContext() == null) && (this.contextWrapper == null)) {
      return null;
    }
    createContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }
}
