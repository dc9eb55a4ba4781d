package app.core.data;

import app.lifecycle.observer.LifecycleObserver;

/**
 * The home screen's ads, following the host they are attached to.
 */
public interface AdRepository extends LifecycleObserver {
}
