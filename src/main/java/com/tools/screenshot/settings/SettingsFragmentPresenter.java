/*
 * Lifecycle observer for the settings screen that owns a back-press callback and forwards
 * lifecycle events to LifecycleDelegates. Instances come only from create, which installs the
 * callback. onBind stores the host and registers with its lifecycle, onCreate hands the host to
 * PresenterOwnerConsumer, and onDestroy drops both references. onBind must come first: until it
 * runs, owner is null, so onCreate and the back callback do nothing.
 */
package com.tools.screenshot.settings;

import app.screenshot.core.settings.OwnerBackPressHandler;
import app.screenshot.core.settings.PresenterOwnerConsumer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import app.lifecycle.owner.HostActivity;

import java.util.Optional;

public class SettingsFragmentPresenter implements LifecycleObserver {

    public HostActivity owner;
    public androidx.activity.OnBackPressedCallback backCallback;

    /**
     * The private constructor forces use of create, so backCallback is always set on a new
     * instance.
     */
    private SettingsFragmentPresenter() {
    }

    public static SettingsFragmentPresenter create() {
        SettingsFragmentPresenter presenter = new SettingsFragmentPresenter();
        // Enabled from the start. The callback reads presenter.owner at press time, so a press
        // before onBind or after onDestroy does nothing.
        presenter.backCallback = new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Optional.ofNullable(presenter.owner).ifPresent(OwnerBackPressHandler.INSTANCE);
            }
        };
        return presenter;
    }

    @Override
    public void onBind(HostActivity owner) {
        this.owner = owner;
        // Registering with the owner's lifecycle is what makes the annotated methods below receive
        // events.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate() {
        Optional.ofNullable(owner).ifPresent(new PresenterOwnerConsumer(this));
    }

    @Override
    public void onDestroy() {
        // SettingsFragmentPresenterObserver checks backCallback for null, so its dispatcher
        // callback does nothing after this point.
        backCallback = null;
        owner = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @Override
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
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

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }
}
