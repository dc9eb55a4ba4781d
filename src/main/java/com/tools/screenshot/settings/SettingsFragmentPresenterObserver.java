package com.tools.screenshot.settings;

import c.s.h_2;
import c.s.u;

import app.lifecycle.observer.a_2;
import app.lifecycle.observer.b_2;
import app.lifecycle.owner.f_2;

import java.util.Optional;

public class SettingsFragmentPresenterObserver implements b_2 {

    public final SettingsFragmentPresenter presenter;
    public final f_2 owner;

    public SettingsFragmentPresenterObserver(SettingsFragmentPresenter presenter, f_2 owner) {
        this.presenter = presenter;
        this.owner = owner;
    }

    @Override
    public void onCreate() {
        // The registered callback reads presenter.backCallback each time it fires, so it becomes a
        // no-op once the presenter's onDestroy has cleared it.
        owner.r().t.a(owner, new c.a.b_2(true) {
            @Override
            public void a() {
                Optional.ofNullable(presenter.backCallback).ifPresent(c.a.b_2::a);
            }
        });
    }

    @Override
    public void n0(f_2 owner) {
        a_2.a(this, owner);
    }

    @u(h_2.a_2.ON_START)
    @Override
    public void onStart() {
        a_2.g(this);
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

    @u(h_2.a_2.ON_STOP)
    @Override
    public void onStop() {
        a_2.h(this);
    }

    @u(h_2.a_2.ON_DESTROY)
    @Override
    public void onDestroy() {
        a_2.d(this);
    }

    @u(h_2.a_2.ON_ANY)
    @Override
    public void onAnyEvent() {
        a_2.b(this);
    }
}
