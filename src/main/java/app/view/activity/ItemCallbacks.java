/*
 * Adds attaching a screen presenter to the item binding and click callbacks.
 */
package app.view.activity;

import app.core.view.ScreenPresenter;

public interface ItemCallbacks extends ItemHandler {
    void attachScreen(ScreenPresenter screen);
}
