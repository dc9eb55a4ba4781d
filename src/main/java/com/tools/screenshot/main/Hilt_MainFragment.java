/*
 * Base for MainFragment that hooks it into Hilt. On either onAttach overload it builds a context
 * wrapper from the base context once and injects the fragment once. getContext and the layout
 * inflater both return Hilt's wrapped context instead of the plain one. The component manager is
 * created lazily under a lock, as in Hilt_MainActivity.
 */
package com.tools.screenshot.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.common.BaseFragment;

import app.main.MainFragmentInjector;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainFragment<VB extends ViewBinding>
  extends BaseFragment<VB>
  implements GeneratedComponentManager<Object>
{
  /**
   * Created once from the fragment's base context and kept after that, including across a detach.
   */
  public ContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    final ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return GlHelper.fragmentViewModelFactory(this, defaultFactory);
  }
  
  public final void initContextWrapper()
  {
    // Only the first call builds the wrapper; later calls leave it as it is even if the base
    // context has changed.
    if(contextWrapper == null)
    {
      final Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
    }
  }
  
  public void injectIfNeeded()
  {
    if(!injected)
    {
      // The flag is set before inject runs, so a nested call does not inject twice; if inject
      // throws, the flag stays true and injection is not attempted again.
      injected = true;
      // The component must implement MainFragmentInjector and this must be a MainFragment; any
      // other subclass throws ClassCastException here.
      final MainFragmentInjector injector = (MainFragmentInjector)generatedComponent();
      injector.inject((MainFragment)this);
    }
  }
  
  @Override
  public void onAttach(final Activity activity)
  {
    super.onAttach(activity);
    final ContextWrapper currentWrapper = contextWrapper;
    // On a second attach, the existing wrapper's activity must be the new activity; a fragment
    // kept and reattached to a different activity fails this check.
    GlHelper.checkArgument(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
  
  @Override
  public void onAttach(final Context context)
  {
    super.onAttach(context);
    // This overload skips the activity check and only sets up the wrapper and injection.
    initContextWrapper();
    injectIfNeeded();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState)
  {
    final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context that is wrapped for the fragment's component.
    final Context fragmentContextWrapper = FragmentComponentManager.createContextWrapper(layoutInflater, this);
    return LayoutInflater.from(fragmentContextWrapper);
  }
  
  @Override
  public Context getContext()
  {
    Context wrapper;
    // Trace: with no base context and no wrapper, the result is null; with no base context but an
    // old wrapper, that old wrapper is returned unchanged, because initContextWrapper does nothing
    // once the wrapper exists.
    if(super.getContext() == null)
    {
      wrapper = contextWrapper;
      if(wrapper == null) {
        return null;
      }
    }
    initContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Same double-checked locking as the activity: a volatile read on the fast path and a second
    // null check under componentLock.
    if(componentManager == null) {
      final Object lock = componentLock;
      synchronized(lock)
      {
        if(componentManager == null)
        {
          final FragmentComponentManager fragmentComponentManager = new FragmentComponentManager(this);
          componentManager = fragmentComponentManager;
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
