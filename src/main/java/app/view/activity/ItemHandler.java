/*
 * Callbacks for an item being bound to a screen presenter and for an item being clicked.
 */
package app.view.activity;

import app.core.view.PresenterBase;
import app.core.view.ScreenPresenter;

public interface ItemHandler extends PresenterBase {
    void onItemBound(ItemInfo item, ScreenPresenter screen);

    void onItemClicked(ItemInfo item);
}
