/*
 * Hooks the image watermark settings fragment into Hilt. On attach it wraps the host context, then
 * asks a component built on first use to inject the concrete ImageWatermarkSettingsFragment. The
 * wrapper is created once and then returned by getContext and used by the layout inflater, so
 * lookups and inflated views in the fragment see the component's context. Both onAttach overloads
 * call ensureContextWrapper before inject, and the injected flag keeps injection to a single pass.
 * componentLock guards the component manager, which is shared state.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import watermark.settings.WatermarkViewModel;
import watermark.image.ImageWatermarkSettingsInjector;
import app.util.GlHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ImageWatermarkSettingsFragment<VM extends WatermarkViewModel> extends WatermarkSettingsFragment<VM>
    implements GeneratedComponentManager

{
    
    /**
     * Null until the first attach, or the first getContext call that finds a host context; after
     * that it is reused for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later onAttach on the same instance skips injection.
     */
    public boolean injected ;

    public Hilt_ImageWatermarkSettingsFragment() {
        injected = false;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return GlHelper.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean flag;
        // The check passes only on the first attach, or when the existing wrapper still leads to
        // this same activity; a fragment reattached to a different activity would otherwise keep a
        // wrapper around the old one.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            flag = true;
        } else {
            flag = false;
        }
        GlHelper.checkArgument(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

   
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * Injects once per instance. The casts require that ImageWatermarkSettingsFragment is the
     * subclass and that the component implements ImageWatermarkSettingsInjector; otherwise a
     * ClassCastException is thrown here.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ImageWatermarkSettingsInjector) generatedComponent()).inject((ImageWatermarkSettingsFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context gives views inflated by this fragment the Hilt component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach there is nothing to wrap, so null is returned rather than building a
        // wrapper around a null context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still missing, so
        // the manager is built exactly once.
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
