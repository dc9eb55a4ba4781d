/*
 * Base class for the merge fragment that sets up Hilt injection. The first attach wraps the host
 * context a single time and injects the fragment a single time through the generated component,
 * which is created lazily under a lock. getContext and onGetLayoutInflater return Hilt-aware
 * wrappers, and GlHelper wraps the default view model factory.
 */
package com.tools.screenshot.editor.image.merge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zaltaza.library.android.commons.app.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.util.GlHelper;
import e.o.a.s.a.m0.MergeImagesFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MergeImagesFragment extends BaseFragment implements GeneratedComponentManager {
  
  /**
   * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  /**
   * Created from the first context this fragment sees and reused on every later attach.
   */
  public ContextWrapper componentContextWrapper;
  
  /**
   * Flipped before injecting, so a second onAttach call, or a retry after a failed injection,
   * skips the injector.
   */
  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  
  public final void initComponentContext() {
    if (componentContextWrapper == null) {
      Context context = super.getContext();
      componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MergeImagesFragmentInjector) generatedComponent()).injectMergeImagesFragment((MergeImagesFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, it must belong to the same activity as this attach; a fragment
    // kept across a new activity fails here.
    GlHelper.checkState(
        componentContextWrapper == null
        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Gives null only while neither a base context nor a wrapper exists; after the first attach
    // the stored wrapper keeps being returned, even once the base context is gone.
    if (super.getContext() == null && componentContextWrapper == null) {
      return null;
    }
    initComponentContext();
    return componentContextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the manager is created once even when generatedComponent() is called from several
    // threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

}
