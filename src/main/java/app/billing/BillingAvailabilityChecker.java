package app.billing;

import app.lifecycle.observer.LifecycleObserver;

/**
 * Checks that billing is available while its host lives.
 */
public interface BillingAvailabilityChecker extends LifecycleObserver {
}
