/*
 * Carries a billing failure as a ScreenPresenter, built either from a result message or from a
 * thrown error.
 */
package app.billing.google;

import app.core.view.ScreenPresenter;

/**
 * A failed billing call: the library's result text, or the error the call threw.
 */
public class BillingFailure extends ScreenPresenter {

    public BillingFailure(String message) {
        super(message);
    }

    public BillingFailure(Throwable cause) {
        super(cause);
    }
}
