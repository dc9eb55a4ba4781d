/*
 * Handles dependency injection for CutMuteVideoFragment: it lazily builds one
 * FragmentComponentManager, wraps the host context, and injects the fragment's fields once on the
 * first attach. Both onAttach overloads wrap the context before injecting, and getContext and
 * onGetLayoutInflater hand out the wrapped context. The view model factory is also routed through
 * GlHelper.
 */
package com.tools.screenshot.editor.video.cutMute;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.common.BaseFragment;

import app.editor.video.cutmute.CutMuteVideoFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import app.util.GlHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CutMuteVideoFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    /**
     * Guards the one-time creation of componentManager; the volatile field makes the
     * double-checked lock publish the manager to other threads.
     */
    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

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

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built at most once, from the context the base fragment currently holds.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a second attach or a re-entrant call never
            // injects again.
            injected = true;
            ((CutMuteVideoFragment_GeneratedInjector) generatedComponent())
                    .inject((CutMuteVideoFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment attached again must reach the same activity as before; otherwise
        // checkArgument fails with the given message.
        GlHelper.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a context wrapped by the component manager instead of the plain host
        // context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment is detached and no wrapper exists yet; after that
        // it always returns the wrapper.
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
}
