/*
 * Adds only a constructor; the cause goes unchanged to ScreenPresenter.
 */
package app.lib.billing.google;

import app.core.view.ScreenPresenter;

/**
 * The error that stopped the billing client from connecting or loading sku details.
 */
public class SkuLoadError extends ScreenPresenter {

    public SkuLoadError(Throwable cause) {
        super(cause);
    }
}
