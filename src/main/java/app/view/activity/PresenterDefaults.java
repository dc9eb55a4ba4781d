/*
 * Each method takes the calling presenter first, then that callback's own arguments, and ignores
 * all of them, so null is accepted anywhere.
 */
package app.view.activity;

import app.core.view.ScreenPresenter;

// Default behaviour of DefaultPresenter: every callback does nothing.
public final class PresenterDefaults {
    public static void start(final DefaultPresenter presenter) {

    }

    public static void bindItem(final DefaultPresenter presenter, final ItemInfo item, final ScreenPresenter screen) {
    }

    public static void clickItem(final DefaultPresenter presenter, final ItemInfo item) {
    }

    public static void attachScreenTo(final DefaultPresenter presenter, final ScreenPresenter screen) {
    }
}
