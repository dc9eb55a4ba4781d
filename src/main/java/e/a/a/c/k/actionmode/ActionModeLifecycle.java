/*
 * Joins a lifecycle component of ActionListeners with the session operations. Each lifecycle
 * method except onDestroy is bound to its lifecycle event by annotation.
 */
package e.a.a.c.k.actionmode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleComponent;
import app.selection.jetpack.functions.SelectionCount;

public interface ActionModeLifecycle extends LifecycleComponent<ActionModeLifecycle.ActionListener>,
        ActionModeSession.SessionOps {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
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
     * Receives the SelectionCount passed through onAction.
     */
    interface ActionListener {
        void onAction(SelectionCount action);
    }
}
