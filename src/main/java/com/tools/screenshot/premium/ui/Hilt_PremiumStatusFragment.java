/*
 * Base class for PremiumStatusFragment that plugs it into a Hilt-generated component. It wraps the
 * fragment's context in a component-aware ContextWrapper and injects dependencies once on attach.
 * It also builds the component manager lazily under a lock. Layout inflation uses a wrapped
 * context too, and ViewModel creation goes through the factory that GlHelper returns.
 */
package com.tools.screenshot.premium.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.common.NestedMainFragment;
import premium.status.listeners.PremiumStatusFragmentBinder;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PremiumStatusFragment<VB extends ViewBinding> extends NestedMainFragment<VB> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContext() {
    // The wrapper is created once and then reused. Both onAttach overloads and getContext call
    // this.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    // The flag means binding runs only once, even though both onAttach overloads call inject.
    if (!injected) {
      injected = true;
      ((PremiumStatusFragmentBinder) generatedComponent()).bindFragment((PremiumStatusFragment) this);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to the same activity passes this check. Attaching to a different activity fails
    // with the message shown.
    GlHelper.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public Context getContext() {
    // Returns null only before attach. Once the wrapper exists, it is returned even if the base
    // context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field makes the second null check inside the lock see
    // any manager built by another thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
