/*
 * Used with an Optional's ifPresent: each callback it receives gets the same presenter through
 * onError. ResultNotifier uses it to deliver a SkuLoadError when billing setup fails.
 */
package app.lib.billing.google;

import java.util.function.Consumer;

import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

import app.core.view.ScreenPresenter;

/**
 * Reports a connection error to the waiting callback.
 */
public final class ErrorNotifier implements Consumer<InitializedBillingClientSupplier.ConnectionCallback> {

    public final ScreenPresenter error;

    public ErrorNotifier(ScreenPresenter error) {
        this.error = error;
    }

    @Override
    public void accept(InitializedBillingClientSupplier.ConnectionCallback callback) {
        callback.onError(error);
    }
}
