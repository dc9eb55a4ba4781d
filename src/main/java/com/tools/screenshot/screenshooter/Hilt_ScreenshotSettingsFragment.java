/*
 * Supplies Hilt dependency injection for the screenshot settings fragment: it lazily builds a
 * fragment component, wraps the fragment's context so views and inflaters see the Hilt context,
 * and injects the concrete ScreenshotSettingsFragment when it first attaches. Both onAttach
 * overloads call initContextWrapper and then inject, and the injected flag keeps a second attach
 * from injecting twice.
 */
package com.tools.screenshot.screenshooter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.BasePreferenceFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.screenshot.capture.SettingsInjector;
import app.util.GlHelper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ScreenshotSettingsFragment extends BasePreferenceFragment implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once it
        // is set, and the second check inside the lock stops two threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ContextWrapper contextWrapper;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattaching to an activity other than the one the existing wrapper was built
        // from, which happens if the fragment is retained across activity recreation.
        GlHelper.checkArgument(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
                ((SettingsInjector) generatedComponent()).injectSettings((ScreenshotSettingsFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater so inflated views receive the Hilt fragment context.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        final ContextWrapper wrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this);
        result = LayoutInflater.from(wrapper);
        return result;
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no host context and no wrapper has been built
        // yet; otherwise the wrapper is made on demand and returned in place of the host context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
