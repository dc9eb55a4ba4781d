/*
 * Adapts ActivityHolder's Void render to a handler that takes an Object state.
 */
package app.screen.core.shortcut.ui;

import app.shortcut.handler.ActivityHolder;

/**
 * The view the shortcut view model binds its one-shot actions to; its state is always empty.
 */
public interface ShortcutClickHandler extends ActivityHolder {

    void onViewState(Object dataState);

    @Override
    default void render(Void viewState) {
        // The Void state is always null, so onViewState only ever gets null.
        onViewState(viewState);
    }
}
