/*
 * Injection base for SettingsFragment. On attach it wraps the fragment's context once in a
 * component-aware wrapper and injects the fragment once, through a lazily built
 * FragmentComponentManager. getContext and the layout inflater then hand out wrapped contexts. The
 * injected flag and the null check on contextWrapper make repeated attaches do nothing.
 */
package com.tools.screenshot.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.screenshot.core.settings.SettingsFragment_GeneratedInjector;
import app.util.GlHelper;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.BasePreferenceFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SettingsFragment extends BasePreferenceFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return GlHelper.fragmentViewModelFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Uses super.getContext() rather than getContext() so building the wrapper does not recurse into
   * the override below.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  public void injectFragment() {
    // The flag is set before injecting, so when both onAttach overloads run for one attach, only
    // the first injects.
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) this.generatedComponent()).injectSettingsFragment((SettingsFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A retained fragment re-attached to a new activity would still hold a wrapper around the old
    // one. This check throws in that case instead of keeping a stale context.
    GlHelper.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Returns null only before the first attach, when there is neither a base context nor a
    // wrapper. After that the wrapper is returned, even after detach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's own context gives views inflated by this fragment the same
    // component-aware context as getContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
