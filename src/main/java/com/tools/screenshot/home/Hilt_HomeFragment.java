/*
 * Supplies Hilt dependency injection for the home fragment. On attach it wraps the base context in
 * a component context wrapper, then injects the fragment's fields once through the fragment
 * component. That component comes from a FragmentComponentManager that is created lazily under a
 * lock. Both getContext and the layout inflater hand out the wrapped context, and the default
 * view-model factory is passed through GlHelper before use.
 */
package com.tools.screenshot.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.common.NestedMainFragment;

import app.core.home.HomeFragmentInjector;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HomeFragment<VB extends ViewBinding> extends NestedMainFragment<VB>
        implements
        GeneratedComponentManager<Object> {

  public ContextWrapper componentContextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so the inject call runs at most once even when both onAttach overloads
   * run for a single attach.
   */
  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (componentContextWrapper == null) {
      Context context = super.getContext();
      componentContextWrapper =
              FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  /**
   * Injects the field members of this fragment only once.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((HomeFragmentInjector) generatedComponent()).inject(((HomeFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    ContextWrapper componentContextWrapper = this.componentContextWrapper;
    // Passes on the first attach, when no wrapper exists yet, or when the stored wrapper resolves
    // to this same activity.
    GlHelper.checkArgument(componentContextWrapper == null
            || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment receive the component context instead of the plain one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null only before the first attach; after a detach the stored wrapper is still returned even
    // though the base context is gone.
    if (super.getContext() == null && componentContextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read skips the lock once the manager is set, and the
    // re-read under componentLock stops two threads from each building a manager. The volatile
    // field makes the new manager visible to other threads.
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
