package com.tools.screenshot.settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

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
        owner.r().getOnBackPressedDispatcher().addCallback(owner, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Optional.ofNullable(presenter.backCallback).ifPresent(androidx.activity.OnBackPressedCallback::handleOnBackPressed);
            }
        });
    }

    @Override
    public void n0(f_2 owner) {
        a_2.a(this, owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    public void onStart() {
        a_2.g(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
        a_2.e(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    public void onResume() {
        a_2.f(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    public void onStop() {
        a_2.h(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        a_2.d(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @Override
    public void onAnyEvent() {
        a_2.b(this);
    }
}
