/*
 * A base fragment that hooks the screen recorder settings fragment into Hilt. On attach it wraps
 * the host context in a component-aware wrapper and injects the subclass once through
 * SettingsFragmentConsumer. The component manager is created lazily under a lock. getContext,
 * onGetLayoutInflater and the default view-model factory all return wrapped versions, so inflated
 * views and view models see the Hilt component.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.BasePreferenceFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.util.GlHelper;
import app.screenrecorder.settings.ui.SettingsFragmentConsumer;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ScreenRecorderSettingsFragment extends BasePreferenceFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call inject, and androidx's onAttach(Context) also calls
   * onAttach(Activity) when an activity hosts the fragment, so this flag keeps injection to once.
   */
  public boolean injected = false;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapperLocal = contextWrapper;
    // Fails when a wrapper already exists for a different activity, which happens if the fragment
    // instance is reused across activities.
    GlHelper.checkArgument(contextWrapperLocal == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapperLocal) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext is used to get the raw host context, because the overridden getContext
      // below would return this wrapper.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SettingsFragmentConsumer) generatedComponent()).accept((ScreenRecorderSettingsFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rewrapped so views inflated by this fragment get the component-aware
    // context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only before the first attach; once a wrapper exists it is returned even if the
    // raw context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager, and the second check under the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
