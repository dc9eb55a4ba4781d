package com.tools.screenshot.screenshooter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import c.s.e0;

import com.tools.screenshot.common.BasePreferenceFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.screenshot.capture.SettingsInjector;
import app.util.GlHelper;

import f.a.b.b_2;

public abstract class Hilt_ScreenshotSettingsFragment extends BasePreferenceFragment implements b_2 {
    public volatile f.a.a.c.c.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object p() {
        // Double-checked locking: the volatile field plus the lock ensure only one component
        // manager is created even when several threads call this at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.p();
    }

    public ContextWrapper contextWrapper;

    @Override
    public e0.b_2 H() {
        return GlHelper.fragmentViewModelFactory(this, super.H());
    }

    @Override
    public void U0(Activity activity) {
        Q = true;
        // A retained fragment re-attached to a different activity would keep a wrapper bound to
        // the old one, so the check fails if the activity differs from the wrapped context.
        GlHelper.checkArgument(contextWrapper == null || f.a.a.c.c.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Creates the wrapper once and reuses it afterwards; getContext relies on this to hand out the
     * same wrapper each time.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void V0(Context context) {
        super.V0(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        // The flag makes injection happen once even though both attach paths call this method.
        if (!injected) {
            injected = true;
                ((SettingsInjector) p()).injectSettings((ScreenshotSettingsFragment) this);
        }
    }

    @Override
    public LayoutInflater e1(Bundle savedInstanceState) {
        // Wraps the inflater so inflated views receive the Hilt fragment context.
        LayoutInflater result = B0();
        final ContextWrapper wrapper = new ViewComponentManager.FragmentContextWrapper(result, this);
        result = LayoutInflater.from(wrapper);
        return result;
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is not attached and no wrapper was ever built; once
        // a wrapper exists it keeps being returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
