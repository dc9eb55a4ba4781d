/*
 * View action that passes its stored value to the PlayerView's onDurationKnown when bound;
 * SeekToRunnable posts it with a position.
 */
package app.player.ui;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

public final class SeekAction implements ViewStateHandler {
    public final long position;

    public SeekAction(long position) {
        this.position = position;
    }

    @Override
    public void bind(ViewStateView viewStateView) {
        ((PlayerView) viewStateView).onDurationKnown(position);
    }
}
