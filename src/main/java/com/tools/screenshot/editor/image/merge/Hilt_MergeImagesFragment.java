package com.tools.screenshot.editor.image.merge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import c.s.e0;

import com.zaltaza.library.android.commons.app.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.util.GlHelper;
import e.o.a.s.a.m0.MergeImagesFragmentInjector;

import f.a.a.c.c.f_2;
import f.a.b.b_2;

/**
 * Hilt base for the merge fragment: wraps the context for injection and injects members once, on
 * first attach.
 */
public abstract class Hilt_MergeImagesFragment extends BaseFragment implements b_2 {
  
  /**
   * Volatile so the double-checked creation in p() publishes a fully built manager.
   */
  public volatile f_2 componentManager;
  
  public final Object componentLock = new Object();
  
  public ContextWrapper componentContextWrapper;
  
  public boolean injected = false;

  @Override
  public e0.b_2 H() {
    return GlHelper.fragmentViewModelFactory(this, super.H());
  }

  
  public final void initComponentContext() {
    // Created once and then reused, so later calls keep the first attach context.
    if (componentContextWrapper == null) {
      Context context = super.getContext();
      componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
    }
  }

  public void inject() {
    // The flag keeps fields from being injected again when the fragment is attached a second time.
    if (!injected) {
      injected = true;
      ((MergeImagesFragmentInjector) p()).injectMergeImagesFragment((MergeImagesFragment) this);
    }
  }

  @Override
  public void U0(Activity activity) {
    Q = true;
    // A retained fragment that comes back to a different activity would keep a stale wrapped
    // context, so that case fails here.
    GlHelper.checkState(
        componentContextWrapper == null
        || f_2.b(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void V0(Context context) {
    super.V0(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater e1(Bundle savedInstanceState) {
    LayoutInflater inflater = B0();
    // Wrapping the inflater lets views inflated by this fragment reach the fragment's component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only before any attach; after that, always the wrapped context.
    if (super.getContext() == null && componentContextWrapper == null) {
      return null;
    }
    initComponentContext();
    return componentContextWrapper;
  }

  @Override
  public final Object p() {
    // Double-checked locking: the manager is created once even when p() is called from several
    // threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.p();
  }

}
