/*
 * Holds one error. Each accept wraps the error in a new SkuLoadError and hands it to
 * attachListScreen, the same way a sku loading failure is shown.
 */
package app.lib.billing.google;

import java.util.function.Consumer;

import app.view.activity.PageScreen;

/**
 * Reports a purchase flow that could not start to the purchase screen's listener.
 */
public final class PurchaseError implements Consumer<PageScreen.PageScreenListener> {

    public final Throwable error;

    public PurchaseError(Throwable error) {
        this.error = error;
    }

    @Override
    public void accept(PageScreen.PageScreenListener listener) {
        listener.attachListScreen(new SkuLoadError(error));
    }
}
