/*
 * Base class that gives EditImageFragment dependency injection. On attach it wraps the base
 * context once through FragmentComponentManager, then injects the fragment once via the generated
 * component, which is created lazily under a lock. getContext and onGetLayoutInflater both return
 * the wrapped context, so views and lookups see the injecting context. The default view model
 * factory is wrapped by GlHelper.
 */
package com.tools.screenshot.editor.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.zaltaza.library.android.commons.app.BaseFragment;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EditImageFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Wraps the default view model factory so that injected view models can be created.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * volatile makes the unlocked first check in generatedComponent see either null or a fully
     * built manager, never a half-built one.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag makes injection happen only once per
     * fragment instance.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public ContextWrapper contextWrapper;

    public final void initContextWrapper() {
        // Built only once; later calls keep the first wrapper, and the deprecated onAttach checks
        // that it still belongs to the same activity.
        if (contextWrapper == null) {
            // super.getContext is used because this class's getContext calls back into this method
            // and returns the wrapper, not the base context.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so if injection throws, it is not tried
            // again.
            injected = true;
            ((EditImageFragmentInjector) generatedComponent()).inject((EditImageFragment) this);
        }
    }

    @Deprecated
    @SuppressWarnings({"deprecation","MissingOverride"})
    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, and on a reattach to the same
        // activity. It fails when the fragment is attached to a different activity, because the
        // wrapper still points at the old one.
        GlHelper.checkState(
            wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be "
                + "retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped as well, so views inflated through this fragment get
        // the injecting context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Not attached yet: there is no base context to wrap.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        // From here on a base context exists, so the wrapper is built if needed and returned in
        // place of the raw context.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check inside the lock, so when two threads both pass the first check,
                // only one manager is created.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
