package app.core.overlay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import lib.common.data.Event;
import app.permission2.PermissionLifecycleObserver;

/**
 * Each lifecycle callback is bound to its matching event so the presenter can follow its owner.
 * onAnyEvent fires for every event, in addition to the specific callback.
 */
public interface OverlayPermissionViewModel extends PermissionLifecycleObserver {

    void requestPermission();

    LiveData<Event<Boolean>> getOverlayState();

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
}
