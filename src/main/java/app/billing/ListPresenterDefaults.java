/*
 * Static no-op bodies for two ListPresenter callbacks; each does nothing with its arguments, null
 * ones included.
 */
package app.billing;

import app.core.view.ScreenPresenter;
import app.view.activity.ListPresenter;

/**
 * Default behaviour of ListPresenterContract: the callbacks do nothing.
 */
public final class ListPresenterDefaults {

    private ListPresenterDefaults() {
    }

    public static void onBillingUnavailable(ListPresenter presenter) {
    }

    public static void setScreen(ListPresenter presenter, ScreenPresenter screen) {
    }
}
