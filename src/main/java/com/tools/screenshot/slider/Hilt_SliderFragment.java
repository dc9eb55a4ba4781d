/*
 * Base for SliderFragment that provides its Dagger Hilt fragment component, a wrapped Context and
 * a view model factory. On attach it creates the context wrapper once and injects once. getContext
 * and the layout inflater both return the wrapper instead of the host context, so views and
 * lookups see the fragment's component.
 */
package com.tools.screenshot.slider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

import app.screen.core.slider.SliderFragmentInjector;
import app.util.GlHelper;

import com.tools.screenshot.common.BaseFragment;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SliderFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Guards injectIfNeeded, since both onAttach overloads call it.
     */
    public boolean injected = false;
    /**
     * Set lazily under componentLock with double-checked locking, as in the activity base classes.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so the
        // override below usually does the work first. The two calls that follow are then no-ops
        // because of the null check and the injected flag.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if the fragment already holds a wrapper from a different activity, as when an
        // instance is retained across host recreation. The first attach passes because
        // contextWrapper is still null.
        GlHelper.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment instead of the inflater's own
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() so it does not recurse into the override below.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the injection call, so if injection throws it is not
            // attempted again on a later attach.
            this.injected = true;
            ((SliderFragmentInjector) generatedComponent()).injectSliderFragment((SliderFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before the first attach. After detach super.getContext() is null but the
        // wrapper remains and is still returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
