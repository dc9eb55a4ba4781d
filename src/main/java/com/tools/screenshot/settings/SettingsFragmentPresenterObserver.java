/*
 * Lifecycle observer that pairs a settings presenter with its host. Its onCreate adds a back-press
 * callback to the host activity's dispatcher that forwards to the presenter's current
 * backCallback. onBind and the annotated lifecycle methods hand this observer to
 * LifecycleDelegates.
 */
package com.tools.screenshot.settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import app.lifecycle.owner.HostActivity;

import java.util.Optional;

public class SettingsFragmentPresenterObserver implements LifecycleObserver {

    public final SettingsFragmentPresenter presenter;
    public final HostActivity owner;

    public SettingsFragmentPresenterObserver(SettingsFragmentPresenter presenter, HostActivity owner) {
        this.presenter = presenter;
        this.owner = owner;
    }

    @Override
    public void onCreate() {
        // With owner passed as the LifecycleOwner, the dispatcher enables the callback only while
        // the owner is started and removes it when the owner is destroyed.
        owner.getActivity().getOnBackPressedDispatcher().addCallback(owner, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // backCallback is read on each press. After the presenter's onDestroy sets it to
                // null, this enabled callback still takes the press but does nothing.
                Optional.ofNullable(presenter.backCallback).ifPresent(androidx.activity.OnBackPressedCallback::handleOnBackPressed);
            }
        });
    }

    @Override
    public void onBind(HostActivity owner) {
        // The owner given here may differ from the one fixed in the constructor; onCreate always
        // uses the constructor's owner.
        LifecycleDelegates.bind(this, owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        LifecycleDelegates.onDestroy(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @Override
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
    }
}
