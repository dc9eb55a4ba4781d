/*
 * Joins UpdateLauncher and AppUpdateView into one type and redeclares the lifecycle methods with
 * the same OnLifecycleEvent annotations, leaving onDestroy unannotated. UpdateLifecycleDefaultsKt
 * supplies static bodies for them.
 */
package app.update;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface UpdateLifecycleObserver extends UpdateLauncher, AppUpdateView {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @Override
    void onDestroy();
}
