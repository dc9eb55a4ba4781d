/*
 * Gives the storage-permission fragment a dependency component and a component-aware context
 * before it is used. On attach it builds one context wrapper from the host context through
 * FragmentComponentManager. It then runs a one-time step that casts the lazily created component
 * to StoragePermissionCallback and passes this fragment to onPermissionChecked. getContext and
 * onGetLayoutInflater both hand out the wrapped context, so views inflated here and callers asking
 * for a context see the wrapper, not the raw host context.
 */
package com.tools.screenshot.permission.storage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zaltaza.library.android.commons.app.BaseFragment;
import app.core.storage.StoragePermissionCallback;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RequestStoragePermissionFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    // Will be initialized on first call to generatedComponent()
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the double-checked creation in generatedComponent; it is final, so every thread
     * locks the same object.
     */
    public final Object componentLock = new Object();

    public ContextWrapper fragmentContextWrapper;

    /**
     * Guards inject, so a second attach call does not run the component step again.
     */
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return GlHelper.fragmentViewModelFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built only once; later attaches keep the first wrapper, which is why onAttach(Activity)
        // checks that the wrapper still belongs to the same activity.
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so a re-entrant call made while it runs
            // returns without repeating it.
            injected = true;
            ((StoragePermissionCallback) generatedComponent())
                    .onPermissionChecked((RequestStoragePermissionFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = fragmentContextWrapper;
        // A retained fragment reattached to a new activity would keep a wrapper around the old
        // one; this check throws instead of letting that through.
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach both are null, so null is returned rather than wrapping a null context;
        // once a wrapper exists it is returned even if the base context has gone.
        if (super.getContext() == null && fragmentContextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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
