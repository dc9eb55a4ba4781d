/*
 * Connects the recording tools preference fragment to Hilt's fragment component. Both onAttach
 * overloads make sure a component-aware ContextWrapper exists around the base context, then inject
 * once through ToolsFragmentComponent. Injection passes this fragment as a RecordingToolsFragment,
 * so only that subclass can extend this class without a cast failure. getContext and the layout
 * inflater expose wrapped contexts, and the component manager is built lazily behind
 * double-checked locking on componentLock.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.BasePreferenceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.screenrecorder.tools.ToolsFragmentComponent;
import app.util.GlHelper;

public abstract class Hilt_RecordingToolsFragment extends BasePreferenceFragment
        implements GeneratedComponentManager {

    /**
     * Created on the first attach and kept afterwards. getContext returns this wrapper instead of
     * the raw base context.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Prevents a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() avoids recursing into the overridden getContext()
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ToolsFragmentComponent) generatedComponent()).inject((RecordingToolsFragment) this);

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Only a first attach, or a repeat attach to the same activity already behind the wrapper,
        // satisfies this check.
        GlHelper.checkArgument(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater =
                super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the base inflater afresh, so inflated views see the component-aware
        // context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {

        // Null is returned only before any attach. After detach the kept wrapper is still handed
        // out.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking on every call, and the inner check keeps the manager
        // unique when threads race.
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
