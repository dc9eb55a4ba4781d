package com.tools.screenshot.editor.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import c.s.e0;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.main.core.editor.video.OptionsFragmentComponent;

import app.util.GlHelper;

import f.a.a.c.c.f_2;

import f.a.b.b_2;

public abstract class
  Hilt_EditVideoOptionsFragment extends AbstractEditVideoFragment implements
      b_2 {

  public ContextWrapper componentContextWrapper;

  public volatile f_2 fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Lazily creates the component manager once, using double-checked locking.
  @Override
  public final Object p() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new f_2(this);
        }
      }
    }
    return fragmentComponentManager.p();
  }

  public final void initContextWrapper() {
    // Built once. Later attaches reuse the same wrapper, which the check in U0 relies on.
    if (componentContextWrapper == null) {
      Context context = super.getContext();
      componentContextWrapper = new FragmentContextWrapper(context, this);
      }
  }

  @Override
  public void U0(Activity activity) {
    // Sets the flag directly instead of calling super.U0, so only the check and injection below
    // run.
    Q = true;
    ContextWrapper wrapper = componentContextWrapper;
    // A second attach must come from the same activity the wrapper was built with. A retained
    // fragment re-attached elsewhere fails here.
    GlHelper.checkArgument(
        wrapper == null || f_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void V0(Context context) {
    super.V0(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater e1(Bundle savedInstanceState) {
    LayoutInflater inflater = B0();
    // Wrapping the inflater's context lets views built from this fragment's layouts get the
    // fragment's component.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while detached and never wrapped, as the platform does. Once a wrapper exists
    // it is returned even after detach.
    if (super.getContext() == null && componentContextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public e0.b_2 H() {
    return GlHelper.fragmentViewModelFactory(
        this, super.H());
  }

  public void inject() {
    // The flag makes injection run once, even though both U0 and V0 call it.
    if (!injected) {
      injected = true;
      ((OptionsFragmentComponent) p()).inject((EditVideoOptionsFragment) this);
    }
  }
}
