/*
 * Records in preferences whether the capture service is running. As a lifecycle observer, its
 * onCreate hands CallableTask a task saving true and its onDestroy one saving false;
 * isRunStatusEnabled reads the saved flag back. CaptureService adds it to its own lifecycle, and
 * PreferenceCaptureServiceInteractor reads it through isRunStatusEnabled.
 */
package com.tools.screenshot.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.service.capture.RunStatusSaveTask;

import app.prefs.PrefsStore;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import app.thread.task.CallableTask;

public class CaptureServiceRunStatusPreference implements LifecycleObserver {

    public final PrefsStore preferenceStore;

    public CaptureServiceRunStatusPreference(PrefsStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public boolean isRunStatusEnabled() {
        // False when the key has never been written, so a fresh install reads as not running.
        return this.preferenceStore.getBoolean("prefCaptureServiceRunStatus", false);
    }

    @Override
    public void onCreate() {
        // The task carries this object and the value true, the flag for a created service.
        CallableTask.of(new RunStatusSaveTask(this, true));
    }

    @Override
    public void onDestroy() {
        CallableTask.of(new RunStatusSaveTask(this, false));
    }

    @Override
    public void attachTo(HostActivity activityRef) {
        LifecycleDelegates.register(this, activityRef);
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
