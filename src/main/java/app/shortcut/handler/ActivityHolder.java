/*
 * Marker view type that the shortcut handlers bind to; each handler casts it back to
 * ShortcutClickHandlerActivity.
 */
package app.shortcut.handler;

import app.mvi.ViewStateView;

public interface ActivityHolder extends ViewStateView<Void> {

}
