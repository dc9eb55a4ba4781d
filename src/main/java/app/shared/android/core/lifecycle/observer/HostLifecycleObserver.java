package app.shared.android.core.lifecycle.observer;

import app.lifecycle.observer.LifecycleObserver;

/**
 * A lifecycle observer that is attached to a host.
 */
public interface HostLifecycleObserver extends LifecycleObserver {
}
