/*
 * Contract for a component that reports whether capture is running, observes its owner's lifecycle
 * through one method per event, and keeps a set of CaptureServiceCallbacks listeners. Under
 * androidx lifecycle rules, onAnyEvent runs for every event alongside the method for that specific
 * event.
 */
package app.service.capture;

import app.cache.listener.ListenerSet;
import app.lifecycle.observer.LifecycleObserver;
import app.screenrecord.RecorderListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface CaptureServiceView extends LifecycleObserver, ListenerSet<CaptureServiceView.CaptureServiceCallbacks> {

    boolean isCapturing();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    /**
     * Adds a run-status change to the recorder events this listener inherits.
     */
    interface CaptureServiceCallbacks extends RecorderListener {
        void onRunStatusChanged(boolean started);
    }
}
