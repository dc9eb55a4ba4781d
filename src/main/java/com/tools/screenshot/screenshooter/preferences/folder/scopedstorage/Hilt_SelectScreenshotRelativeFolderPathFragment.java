/*
 * Gives the relative-folder selection fragment its Hilt dependency injection. It lazily builds one
 * FragmentComponentManager, wraps the host context so lookups reach the fragment's component, and
 * injects the concrete subclass once when the fragment attaches. Both onAttach overloads funnel
 * into attachContextWrapper and injectOnce, and each of those guards itself so repeated calls do
 * no extra work. The same wrapper is returned from getContext and used for layout inflation.
 */
package com.tools.screenshot.screenshooter.preferences.folder.scopedstorage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.screenshot.preferences.folder.di.FragmentComponent;
import app.util.GlHelper;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SelectScreenshotRelativeFolderPathFragment extends SelectRelativeFolderPathFragment implements GeneratedComponentManager<Object> {

    /**
     * Created on first attach and kept afterwards, so getContext still returns it after the
     * fragment has detached.
     */
    public ContextWrapper contextWrapper;

    /**
     * Uses double-checked locking on componentLock. The volatile field makes a manager built by
     * one thread fully visible to other threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null only when the fragment has never been attached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        attachContextWrapper();
        return contextWrapper;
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped by the component manager, so views can reach
        // the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only to the same activity the wrapper was made for; attaching
        // to another activity fails this check.
        GlHelper.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        injectOnce();
    }

    public final void attachContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    public void injectOnce() {
        // The flag is set before injecting, so a second call does not inject again. This matters
        // because the AndroidX onAttach(Context) also calls the deprecated onAttach(Activity). The
        // cast requires that every instance is a SelectScreenshotRelativeFolderPathFragment.
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).inject((SelectScreenshotRelativeFolderPathFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
