package com.tools.screenshot.slider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import c.g0.a_2;
import c.s.e0;

import app.screen.core.slider.SliderFragmentInjector;
import app.util.GlHelper;

import com.tools.screenshot.common.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import f.a.a.c.c.f_2;

import f.a.b.b_2;

/**
 * Supplies a context wrapper and one-time injection for the fragment.
 */
public abstract class Hilt_SliderFragment<VB extends a_2> extends BaseFragment<VB> implements b_2 {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object p() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.p();
    }

    @Override
    public void V0(Context context) {
        super.V0(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public e0.b_2 H() {
        return GlHelper.fragmentViewModelFactory(this, super.H());
    }

    @Override
    public void U0(Activity activity) {
        // Sets the flag the superclass call would set, since super is not called here.
        Q = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is allowed only with the same activity; a different one means the
        // fragment was retained across activities.
        GlHelper.checkArgument(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater e1(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = B0();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(cloneInContext, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The flag is set before injecting, so attach callbacks that arrive again do not inject a
     * second time.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((SliderFragmentInjector) p()).injectSliderFragment((SliderFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, while no base context exists yet; after that it always
        // returns the wrapper.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
