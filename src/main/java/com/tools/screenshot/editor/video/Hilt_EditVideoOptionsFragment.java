/*
 * Sets up dependency injection for EditVideoOptionsFragment. On attach it builds a component-aware
 * wrapper around the host context and injects the fragment once. getContext and
 * onGetLayoutInflater hand out that wrapped context, so views inflated by this fragment see its
 * component. The component itself is created lazily and reused.
 */
package com.tools.screenshot.editor.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.main.core.editor.video.OptionsFragmentComponent;

import app.util.GlHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class
  Hilt_EditVideoOptionsFragment extends AbstractEditVideoFragment implements
      GeneratedComponentManager {

  /**
   * Built once from the fragment's real context and kept for the life of the instance; the check
   * in onAttach(Activity) relies on it to detect a reattachment to a different activity.
   */
  public ContextWrapper componentContextWrapper;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Lazily creates the component manager once, using double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (componentContextWrapper == null) {
      Context context = super.getContext();
      componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach the wrapper is still null and the check passes. A later attach to a
    // different activity fails, because the kept wrapper still resolves to the old activity.
    ContextWrapper wrapper = componentContextWrapper;
    GlHelper.checkArgument(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before any attach both are null and null is returned, as for a detached fragment; once the
    // wrapper exists it is returned even after the real context is gone.
    if (super.getContext() == null && componentContextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return GlHelper.fragmentViewModelFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads call inject, and androidx's onAttach(Context) can also invoke
    // onAttach(Activity); this flag limits injection to one per instance.
    if (!injected) {
      injected = true;
      ((OptionsFragmentComponent) generatedComponent()).inject((EditVideoOptionsFragment) this);
    }
  }
}
