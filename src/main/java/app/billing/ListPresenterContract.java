/*
 * Turns start into a report that billing is unavailable, for presenters built only around
 * onBillingUnavailable.
 */
package app.billing;

import app.view.activity.ListPresenter;

/**
 * A purchases presenter for which starting means billing is unavailable.
 */
public interface ListPresenterContract extends ListPresenter {

    @Override
    default void start() {
        onBillingUnavailable();
    }
}
