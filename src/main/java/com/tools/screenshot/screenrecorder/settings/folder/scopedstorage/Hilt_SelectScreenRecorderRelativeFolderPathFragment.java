/*
 * Connects the relative folder selection fragment to Hilt's fragment component. On attach it wraps
 * the host context in a component-aware ContextWrapper and checks that a repeat attach comes from
 * the same activity, then injects once. getContext and the layout inflater hand out wrapped
 * contexts, so views resolve the same component. The component manager is created lazily under
 * componentLock. Injection casts the component to FolderPathListener and passes this fragment as a
 * SelectScreenRecorderRelativeFolderPathFragment, so only that subclass can extend this class
 * without a cast failure.
 */
package com.tools.screenshot.screenrecorder.settings.folder.scopedstorage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.screenrecorder.settings.folder.FolderPathListener;
import app.util.GlHelper;

public abstract class Hilt_SelectScreenRecorderRelativeFolderPathFragment extends SelectRelativeFolderPathFragment
        implements GeneratedComponentManager {

    /**
     * Built once from the base fragment's context and kept after detach. getContext returns it.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully assigned manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject, and this flag makes the second call do nothing.
     */
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped through GlHelper so view models are created with this
        // fragment's component.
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
            ((FolderPathListener) generatedComponent())
            .onFolderSelected((SelectScreenRecorderRelativeFolderPathFragment) this);

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on a first attach, or on a repeat attach to the activity already behind
        // the wrapper.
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
        // Each call wraps the inflater in a new component context, while getContext reuses one
        // wrapper.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {

        // Before the first attach both are null and null is returned. After detach the kept
        // wrapper is still returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips locking once the manager exists, and the inner test
        // stops two threads from each building one.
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
