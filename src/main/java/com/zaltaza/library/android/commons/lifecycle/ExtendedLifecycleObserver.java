/*
 * Lifecycle observer contract whose annotated methods are called, one per event from create to
 * destroy, by any Lifecycle the implementer is registered with. setLifeCycleOwner has no
 * annotation, so no lifecycle event calls it and callers must invoke it directly.
 */
package com.zaltaza.library.android.commons.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle2.OwnerProvider;

public interface ExtendedLifecycleObserver extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    void setLifeCycleOwner(OwnerProvider fragment);
}
