package com.tools.screenshot.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.screenshot.core.settings.SettingsFragment_GeneratedInjector;
import app.util.GlHelper;

import c.s.e0;

import com.tools.screenshot.common.BasePreferenceFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import f.a.a.c.c.f_2;
import f.a.b.b_2;

public abstract class Hilt_SettingsFragment extends BasePreferenceFragment implements b_2 {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object p() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          this.componentManager = new f_2(this);
        }
      }
    }
    return componentManager.p();
  }

  @Override
  public e0.b_2 H() {
    return GlHelper.fragmentViewModelFactory(
        this, super.H());
  }

  /**
   * The wrapper is created once and then kept, even if the base context later becomes null.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
    }
  }

  /**
   * U0 and V0 both call this. The flag limits injection to the first call.
   */
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) this.p()).injectSettingsFragment((SettingsFragment) this);
    }
  }

  @Override
  public void U0(Activity activity) {
    Q = true;
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails if a wrapper already exists for a different activity than the one now passed in.
    GlHelper.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public void V0(Context context) {
    super.V0(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is neither a base context nor a wrapper. Otherwise it always
    // returns the wrapper.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater e1(Bundle savedInstanceState) {
    LayoutInflater localInflater = B0();
    // Each call builds a fresh wrapper tied to this fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }
}
