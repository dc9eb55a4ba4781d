package com.zaltaza.android.wheelie.lifecycle.observer;

import app.lifecycle.observer.LifecycleObserver;

/**
 * The lifecycle observer under the name the wheelie classes implement.
 */
public interface ILifecycleObserver extends LifecycleObserver {
}
