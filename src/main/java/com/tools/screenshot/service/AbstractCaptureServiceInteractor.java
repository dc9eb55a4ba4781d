/*
 * Relays recording events from the app-wide EventBus to registered listeners. attachTo adds it as
 * an observer of the host lifecycle. onCreate registers it with EventBus and onDestroy unregisters
 * it; between those calls, each subscribed event is fanned out to every listener in
 * recordingEvents. The other lifecycle callbacks and dispatch are handed to shared helpers.
 */
package com.tools.screenshot.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.countdown.events.RequestPauseEvent;
import app.countdown.events.RequestResumeEvent;
import app.countdown.events.TimeLimitEvent;
import app.service.CaptureServiceInteractor;
import app.service.DurationUpdateConsumer;
import app.service.InteractorDispatch;
import app.service.RecordingStopConsumer;

import app.screenrecord.RecorderListener;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;

import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbstractCaptureServiceInteractor implements CaptureServiceInteractor {

    /**
     * The handlers below run on EventBus background threads while listeners may be added or
     * removed elsewhere, so a copy-on-write set is requested.
     */
    public final ListenerSet<Listener> recordingEvents = ListenerSets.createCopyOnWrite();

    /** The same listener set, as the run status observer reads it. */
    public final ListenerSet callbacks = recordingEvents;

    @Override
    public void addListener(Object listener) {
        // Any object that is not a Listener throws ClassCastException here.
        recordingEvents.add((Listener) listener);
    }

    @Override
    public void removeListener(Object listener) {
        recordingEvents.remove((Listener) listener);
    }

    @Override
    public void attachTo(HostActivity activityRef) {
        activityRef.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate() {
        // Must be paired with onDestroy, because EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault()
                .register(this);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * ASYNC means EventBus runs each handler on a pool thread separate from the poster, so
     * listeners must not touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onRecDurationUpdateEvent(TimeLimitEvent event) {
        recordingEvents.forEach(new DurationUpdateConsumer(event));
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onRecStartEvent(RequestPauseEvent event) {
        recordingEvents.forEach(RecorderListener::onRecordingStarted);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onRecStopEvent(RequestResumeEvent event) {
        recordingEvents.forEach(RecordingStopConsumer.INSTANCE);
    }

    @Override
    public void detach() {
        InteractorDispatch.unbind(this);
    }

    @Override
    public void dispatch(Consumer value) {
        InteractorDispatch.dispatch(this, value);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // Each lifecycle callback is forwarded with this interactor to LifecycleDelegates.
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
