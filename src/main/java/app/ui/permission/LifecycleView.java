/*
 * Declares a lifecycle observer whose methods are bound to lifecycle events through
 * @OnLifecycleEvent. A registered implementation gets onCreate through onDestroy as its owner
 * changes state. It also takes a PermissionRequester and opens the video editor for a given URI
 * and event.
 */
package app.ui.permission;

import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleObserver;

import com.tools.screenshot.editor.video2.EditVideoEvent;

public interface LifecycleView extends LifecycleObserver {

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    void onStop();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    /**
     * ON_ANY matches every event, so this runs alongside each of the specific methods above.
     */
    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    void setPermissionRequester(PermissionRequester requester);

    void openVideoEditor(String videoUri, EditVideoEvent event);
}
