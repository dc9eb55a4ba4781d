/*
 * Base class that wires Hilt injection into the compress fragment. The component manager is built
 * lazily with double-checked locking, the fragment's context and inflater are wrapped so that the
 * component is reachable from them, and both onAttach variants create the wrapper and then inject
 * the concrete fragment once. Injection therefore happens before the subclass's onCreate, which
 * relies on its fields being set.
 */
package com.tools.screenshot.editor.video.compress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.editor.video.AbstractEditVideoFragment;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CompressVideoFragment extends AbstractEditVideoFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;	
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The subclass's ViewModelProvider(this) uses whatever factory GlHelper builds around the
		// default one here.
		return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
	}

    /**
     * The wrapper is created once and reused on later attaches to the same activity.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
	        contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}
	
    @Override
	public final Object generatedComponent() {
		// componentManager is volatile, so the unlocked first check sees a fully built manager;
		// the locked second check stops two threads from each creating one.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
	    return componentManager.generatedComponent();
	}
	
    public void injectOnce() {
        // The flag is set before injecting, so a second onAttach call never injects again; the
        // cast means this works only for CompressVideoFragment instances.
        if (!injected) {
			injected = true;
			((CompressVideoComponent) generatedComponent()).injectFragment(((CompressVideoFragment) this));
		}
	}

    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// The check passes only when no wrapper exists yet or the existing wrapper belongs to the
		// same activity, so reattaching to a different activity fails here.
		boolean isNull = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity);
		GlHelper.checkArgument(isNull, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		injectOnce();
	}
	
    @Override
    public void onAttach(Context context) {
	  super.onAttach(context);
	  ensureContextWrapper();
	  injectOnce();
	}
	
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { 
    	LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    	// Layouts inflated through this inflater see the wrapped context, not the plain one.
    	return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

    @Override
    public Context getContext() {
	  // Before the first attach there is no context to wrap, so null is returned instead of
	  // building a wrapper around null.
	  if (super.getContext() == null && contextWrapper == null) {
		  return null;
	   }
	  ensureContextWrapper();
	  return contextWrapper;
	}
}
