/*
 * Connects the text watermark settings fragment to Hilt. On attach it wraps the host context with
 * FragmentComponentManager, then injects the concrete TextWatermarkSettingsFragment through a
 * component built on first use. getContext and onGetLayoutInflater both hand out the wrapped
 * context, so lookups and inflated views use the component's context. In both onAttach overloads
 * ensureContextWrapper runs before inject, and the injected flag limits injection to one pass.
 * componentLock guards the creation of the shared component manager.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import watermark.settings.WatermarkViewModel;
import watermark.text.TextWatermarkSettingsInjector;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TextWatermarkSettingsFragment<VM extends WatermarkViewModel> extends WatermarkSettingsFragment<VM> implements
    GeneratedComponentManager
{
	 /**
	  * Built on the first attach, or by getContext once a host context exists, and kept
	  * afterwards.
	  */
	 public ContextWrapper contextWrapper;

	    /**
	     * Volatile, so threads that skip the lock in generatedComponent still see a fully built
	     * manager.
	     */
	    public volatile FragmentComponentManager componentManager;

	    public final Object componentLock = new Object();

	    public boolean injected = false;

	    public Hilt_TextWatermarkSettingsFragment()
	    {
	    }

	    @Override
	    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	        return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
	    }
	    
	    @Override
	    public void onAttach(Activity activity) {
	        super.onAttach(activity);
	        boolean z = true;
	        // The check fails only when a wrapper already exists and leads to a different
	        // activity, as happens when a retained fragment moves to a new host.
	        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
	            z = false;
	        }
	        GlHelper.checkArgument(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
	        ensureContextWrapper();
	        inject();
	    }

	    @Override
	    public void onAttach(Context context) {
	        super.onAttach(context);
	        ensureContextWrapper();
	        inject();
	    }

	    public final void ensureContextWrapper() {
	        if (contextWrapper == null) {
	            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
	        }
	    }

	    /**
	     * The flag is set before injecting, so a call from the second onAttach overload does
	     * nothing. The casts require that TextWatermarkSettingsFragment is the subclass and that
	     * the component implements TextWatermarkSettingsInjector; otherwise a ClassCastException
	     * follows.
	     */
	    public void inject() {
	        if (!injected) {
	            injected = true;
	            ((TextWatermarkSettingsInjector) generatedComponent())
	                    .inject((TextWatermarkSettingsFragment) this);
	        }
	    }

	    @Override
	    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
	        return LayoutInflater.from(
	                FragmentComponentManager.createContextWrapper(layoutInflater, this));
	    }

	    @Override
	    public Context getContext() {
	        // With no host context and no wrapper yet, the fragment is not attached, so null is
	        // returned.
	        if (super.getContext() == null && contextWrapper == null) {
	            return null;
	        }
	        ensureContextWrapper();
	        return contextWrapper;
	    }

	    @Override
	    public final Object generatedComponent() {
	        // The manager is created under the lock only if it is still null at the second check.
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
