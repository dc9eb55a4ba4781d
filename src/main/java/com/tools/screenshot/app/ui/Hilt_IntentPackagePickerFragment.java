/*
 * Base fragment for IntentPackagePickerFragment that injects it on attach and hands out a Hilt
 * context. Both onAttach overloads create the context wrapper first and then inject, so the
 * wrapper and the injected fields exist before onCreate. getContext and onGetLayoutInflater return
 * that wrapper in place of the plain host context. generatedComponent builds one
 * FragmentComponentManager lazily under componentLock.
 */
package com.tools.screenshot.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.common.BaseFragment;

import app.ralvotor.FragmentInjector;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_IntentPackagePickerFragment<VB extends ViewBinding> extends BaseFragment<VB> implements
        GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return GlHelper.fragmentViewModelFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectFragment() {
    // On one attach, AndroidX's onAttach(Context) also calls onAttach(Activity), so this method is
    // reached twice; the flag makes injection run only once. Because of the cast, only an
    // IntentPackagePickerFragment may extend this class.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment(
          (IntentPackagePickerFragment) this
      );
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left over from an earlier attach must belong to this same activity. Attaching to a
    // different activity fails here instead of reusing the old wrapper.
    GlHelper.checkArgument(wrapper == null
                    || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before any attach there is neither a host context nor a wrapper, so null is returned.
    // Otherwise the wrapper is built on demand.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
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
