/*
 * Connects a fragment to a dependency-injection component. On either attach callback, it wraps the
 * host context and injects the fragment's dependencies once through that component. The component
 * manager is created lazily the first time generatedComponent() is called. getContext() and
 * onGetLayoutInflater() hand out component-aware contexts, so views and callers built from them
 * resolve against this fragment's component.
 */
package com.tools.screenshot.media.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.common.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.media.MediaFragment_GeneratedInjector;
import app.util.GlHelper;

public abstract class Hilt_MediaFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built from super.getContext(), so it can only be created after super.onAttach has run.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before injection starts, so the attach path that runs second finds it true and skips.
     */
    public boolean injected = false;

    // `componentLock`保证单例
    public final Object componentLock = new Object();
    // 只在`generatedComponent()`方法中初始化
    public volatile FragmentComponentManager componentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists, it must resolve to the same activity being attached now.
        // Attaching the same instance to a different activity fails here.
        GlHelper.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    // 只注入一次依赖
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((MediaFragment_GeneratedInjector) generatedComponent()).injectMediaFragment((MediaFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
        // Before attach there is no context to wrap, so null is returned instead of wrapping a
        // null context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context with this fragment, so inflated views see the fragment's
        // component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(baseInflater, this));
    }
}
