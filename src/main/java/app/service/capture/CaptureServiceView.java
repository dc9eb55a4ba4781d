package app.service.capture;

import app.cache.listener.ListenerSet;
import app.lifecycle.observer.LifecycleObserver;
import app.screenrecord.RecorderListener;

import c.s.h_2;
import c.s.u;

/**
 * Lifecycle view of the capture service. Each lifecycle method is tied to its event here, and it
 * also acts as a set of capture callbacks.
 */
public interface CaptureServiceView extends LifecycleObserver, ListenerSet<CaptureServiceView.CaptureServiceCallbacks> {

    boolean isCapturing();

    @Override
    @u(h_2.a_2.ON_ANY)
    void onAnyEvent();

    @Override
    @u(h_2.a_2.ON_CREATE)
    void onCreate();

    @Override
    @u(h_2.a_2.ON_DESTROY)
    void onDestroy();

    @Override
    @u(h_2.a_2.ON_PAUSE)
    void onPause();

    @Override
    @u(h_2.a_2.ON_RESUME)
    void onResume();

    @Override
    @u(h_2.a_2.ON_START)
    void onStart();

    @Override
    @u(h_2.a_2.ON_STOP)
    void onStop();

    /**
     * started is true when the service run status turns on and false when it turns off.
     */
    interface CaptureServiceCallbacks extends RecorderListener {
        void onRunStatusChanged(boolean started);
    }
}
