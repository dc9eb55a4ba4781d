/*
 * Load event that carries a supplier of the media to play. GetStateCallable calls the supplier
 * each time it builds a view state.
 */
package app.player.ui;

import app.mvi.LoadViewStateEvent;

import app.player.PlayableMedia;

import java.util.function.Supplier;

public class PlayableMediaHolder extends LoadViewStateEvent {
    public final Supplier<PlayableMedia> mediaSupplier;

    public PlayableMediaHolder(Supplier<PlayableMedia> mediaSupplier) {
        this.mediaSupplier = mediaSupplier;
    }
}
