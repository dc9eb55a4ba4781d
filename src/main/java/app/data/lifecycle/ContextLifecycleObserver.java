package app.data.lifecycle;

import app.lifecycle.observer.LifecycleObserver;

/**
 * A lifecycle observer that holds a context for as long as its host lives.
 */
public interface ContextLifecycleObserver extends LifecycleObserver {
}
