package com.tools.screenshot.settings;

import app.screenshot.core.settings.OwnerBackPressHandler;
import app.screenshot.core.settings.PresenterOwnerConsumer;

import c.s.h_2;
import c.s.u;

import app.lifecycle.observer.a_2;
import app.lifecycle.observer.b_2;
import app.lifecycle.owner.f_2;

import java.util.Optional;

public class SettingsFragmentPresenter implements b_2 {

    public f_2 owner;
    public c.a.b_2 backCallback;

    /**
     * Construction goes only through create(), so backCallback is always set until onDestroy.
     */
    private SettingsFragmentPresenter() {
    }

    public static SettingsFragmentPresenter create() {
        SettingsFragmentPresenter presenter = new SettingsFragmentPresenter();
        presenter.backCallback = new c.a.b_2(true) {
            @Override
            public void a() {
                // owner is read when the callback fires, not when it is created, so after
                // onDestroy it does nothing.
                Optional.ofNullable(presenter.owner).ifPresent(OwnerBackPressHandler.INSTANCE);
            }
        };
        return presenter;
    }

    @Override
    public void n0(f_2 owner) {
        // owner is stored before registering, so callbacks that follow can use it.
        this.owner = owner;
        owner.d().a(this);
    }

    @Override
    public void onCreate() {
        // Does nothing if n0 has not yet supplied an owner.
        Optional.ofNullable(owner).ifPresent(new PresenterOwnerConsumer(this));
    }

    @Override
    public void onDestroy() {
        // Clears both references so the presenter keeps no owner after destroy. Readers of
        // backCallback must handle null.
        backCallback = null;
        owner = null;
    }

    @u(h_2.a_2.ON_ANY)
    @Override
    public void onAnyEvent() {
        a_2.b(this);
    }

    @u(h_2.a_2.ON_PAUSE)
    @Override
    public void onPause() {
        a_2.e(this);
    }

    @u(h_2.a_2.ON_RESUME)
    @Override
    public void onResume() {
        a_2.f(this);
    }

    @u(h_2.a_2.ON_START)
    @Override
    public void onStart() {
        a_2.g(this);
    }

    @u(h_2.a_2.ON_STOP)
    @Override
    public void onStop() {
        a_2.h(this);
    }
}
