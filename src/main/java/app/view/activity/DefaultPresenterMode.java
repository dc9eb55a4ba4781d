/*
 * A single enum constant implements DefaultPresenter. Each callback forwards to the
 * PresenterDefaults helper of the same role, passing itself and the call's arguments.
 */
package app.view.activity;

import app.core.view.ScreenPresenter;

/**
 * The item callbacks that do nothing, as an enum constant.
 */
public enum DefaultPresenterMode implements DefaultPresenter {
    DEFAULT;

    @Override
    public void start() {
        PresenterDefaults.start(this);
    }

    @Override
    public void onItemBound(ItemInfo item, ScreenPresenter screen) {
        PresenterDefaults.bindItem(this, item, screen);
    }

    @Override
    public void onItemClicked(ItemInfo item) {
        PresenterDefaults.clickItem(this, item);
    }

    @Override
    public void attachScreen(ScreenPresenter screen) {
        PresenterDefaults.attachScreenTo(this, screen);
    }
}
