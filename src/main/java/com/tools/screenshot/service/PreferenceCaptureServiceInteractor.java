/*
 * Extends the EventBus relay with a watch on the run-status preference. onCreate and onDestroy
 * replace the inherited ones without calling super, so they repeat the EventBus registration and
 * also register with the preference store. When the run-status key changes, the new value is read
 * through CaptureServiceRunStatusPreference and passed to a CaptureStatusObserverAction for this
 * interactor.
 */
package com.tools.screenshot.service;

import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.service.capture.CaptureStatusObserverAction;

import app.prefs.PrefsStore;
import app.lifecycle.observer.LifecycleDelegates;
import app.thread.task.CallableTask;

import org.greenrobot.eventbus.EventBus;

public class PreferenceCaptureServiceInteractor extends AbstractCaptureServiceInteractor implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PrefsStore preferenceStore;

    public final CaptureServiceRunStatusPreference runStatusPreference;


    public PreferenceCaptureServiceInteractor(PrefsStore preferenceStore, CaptureServiceRunStatusPreference runStatusPreference) {
        this.preferenceStore = preferenceStore;
        this.runStatusPreference = runStatusPreference;
    }

    @Override
    public boolean isRunStatusEnabled() {
        return this.runStatusPreference.isRunStatusEnabled();
    }

    @Override
    public void onCreate() {
        EventBus.getDefault()
                .register(this);
        // Pairs with unregisterListener in onDestroy; if onDestroy is missed, this interactor
        // stays registered with the store.
        this.preferenceStore.registerListener(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault()
                .unregister(this);
        this.preferenceStore.unregisterListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any other key, and a null key, is ignored. The constant is on the left so a null key
        // yields false instead of throwing.
        if ("prefCaptureServiceRunStatus".equals(key)) {
            // The flag is read inside CallableTask.of and its result goes to then, instead of
            // being taken from sharedPreferences directly.
            CallableTask.of(this::isRunStatusEnabled)
                    .then(new CaptureStatusObserverAction(this));
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.onAny(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }
}
