package app.view.activity;

import app.core.view.ScreenPresenter;

import java.util.List;

// Default behaviour of ListPresenter.ListPresenterAdapter: every callback does nothing.
public final class ListDefaults {
    /**
     * Shared bodies for ListPresenterAdapter implementations; every method ignores its arguments
     * and returns without effect.
     */
    public static void onStart(final ListPresenter.ListPresenterAdapter presenter) {

    }

    public static void bind(final ListPresenter.ListPresenterAdapter presenter, final ScreenPresenter screen) {
    }

    public static void showList(final ListPresenter.ListPresenterAdapter presenter, final List<ItemInfo> items) {
    }
}
