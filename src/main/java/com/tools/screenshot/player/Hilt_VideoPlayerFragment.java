/*
 * Gives the video player fragment a dependency component and a component-aware context. Each
 * attach builds the context wrapper once through FragmentComponentManager and then runs a one-time
 * step that casts the lazily created component to VideoPlayerFragmentInjector and injects this
 * fragment. getContext and onGetLayoutInflater return the wrapped context, so inflation and
 * context lookups go through the wrapper. The component manager is created once under a lock and
 * reused by every later call.
 */
package com.tools.screenshot.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.fullscreen.FullscreenFragment;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VideoPlayerFragment extends FullscreenFragment implements GeneratedComponentManager<Object> {

    // Will be initialized on first call to generatedComponent()
    public volatile FragmentComponentManager componentManager;

    /**
     * Final monitor for the double-checked creation in generatedComponent.
     */
    public final Object componentLock = new Object();

    public ContextWrapper fragmentContextWrapper;

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return GlHelper.fragmentViewModelFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Wraps whatever the base context is at the first call and keeps that wrapper for the rest of
     * the fragment's life.
     */
    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // The flag is set before the injector call, so both attach overloads, or a re-entrant
        // call, inject only once.
        if (!injected) {
            injected = true;
            ((VideoPlayerFragmentInjector) generatedComponent())
                    .inject((VideoPlayerFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = fragmentContextWrapper;
        // Throws if the fragment is attached again to a different activity, since the kept wrapper
        // would still point at the first one.
        GlHelper.checkArgument(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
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
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The base inflater is wrapped too, so views inflated by this fragment see the
        // component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Null before attach; once a wrapper exists it is returned even after the base context has
        // gone.
        if (super.getContext() == null && fragmentContextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read first, then a second check under the lock, so only one manager is ever
        // created.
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
