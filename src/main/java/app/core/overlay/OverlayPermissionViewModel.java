package app.core.overlay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.result.Lce;
import app.permission2.PermissionLifecycleObserver;
import lib.core.permission.PermissionCallback;

/**
 * Each lifecycle callback is bound to its matching event so the presenter can follow its owner.
 * onAnyEvent fires for every event, in addition to the specific callback.
 */
public interface OverlayPermissionViewModel extends PermissionLifecycleObserver {

    void requestPermission();

    LiveData<Lce<Boolean>> getOverlayState();

    /** Requests the permission for a named requester; the result goes to the callback. */
    default void requestPermission(String requester, PermissionCallback callback) {
        requestPermission(requester, (PermissionResultCallback) callback);
    }

    /** Asks for the permission; implementations that open the system screen override it. */
    @Override
    default void request(String permission, Callback callback) {
        requestPermission();
    }

    /** Checks the permission again, as on resume. */
    default void refreshPermissionState() {
        onResume();
    }

    /** The grant action: asks for the permission. */
    default void update(Object requester, Object callback) {
        request(null, (Callback) callback);
    }

    /** The dismiss action: stops checking for the permission. */
    default void stop() {
        requestPermission();
    }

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
