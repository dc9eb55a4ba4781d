/*
 * Holds the default bodies for the list presenter adapter: three empty methods and three aliases
 * that forward to them. No method reads its arguments, so null presenters, screens or lists pass
 * without error.
 */
package app.view.activity;

import app.core.view.ScreenPresenter;

import java.util.List;

// Default behaviour of ListPresenter.ListPresenterAdapter: every callback does nothing.
public final class ListDefaults {
    public static void onStart(final ListPresenter.ListPresenterAdapter presenter) {

    }

    public static void bind(final ListPresenter.ListPresenterAdapter presenter, final ScreenPresenter screen) {
    }

    public static void showList(final ListPresenter.ListPresenterAdapter presenter, final List<ItemInfo> items) {
    }

    /**
     * The same bodies under the names the presenters' own callbacks carry.
     */
    public static void onBillingUnavailable(final ListPresenter.ListPresenterAdapter presenter) {
        // Ends in the empty onStart body, so calling it changes nothing.
        onStart(presenter);
    }

    public static void setScreen(final ListPresenter.ListPresenterAdapter presenter, final ScreenPresenter screen) {
        // Ends in the empty bind body; the screen is dropped.
        bind(presenter, screen);
    }

    public static void displayItems(final ListPresenter.ListPresenterAdapter presenter, final List<ItemInfo> items) {
        showList(presenter, items);
    }
}
