/*
 * Base fragment that wires Hilt injection into OnImageDrawerFragment. On attach it wraps the host
 * context through FragmentComponentManager and then injects the fragment once through
 * OnImageDrawerComponent. getContext and the layout inflater both hand out that wrapped context.
 * The component manager is created lazily under a lock.
 */
package com.tools.screenshot.editor.image.v2.draw.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main.core.editor.image.draw.drawer.ui.OnImageDrawerComponent;
import app.util.GlHelper;

import com.zaltaza.library.android.commons.app.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnImageDrawerFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until initContextWrapper first runs, and then reused for the life of the fragment.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile for the double-checked locking in generatedComponent, so threads see the one
     * manager once it is set.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag makes sure the fragment is injected only
     * once.
     */
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return GlHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the inject call, so a call that comes back in while injection
            // runs does not inject again.
            injected = true;
            ((OnImageDrawerComponent) generatedComponent()).inject((OnImageDrawerFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // An existing wrapper must belong to this same activity; attaching to a different activity
        // fails with the message.
        GlHelper.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context gives views inflated here access to the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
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

    @Override
    public Context getContext() {
        // Returns null only before any context exists, for example before the fragment is
        // attached; otherwise it makes sure the wrapper exists and returns it.
        if(super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }
}
