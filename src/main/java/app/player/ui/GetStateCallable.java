/*
 * Builds a PlayerViewState from an event. The event is cast to PlayableMediaHolder, and its media
 * supplier is called again on every call.
 */
package app.player.ui;

import app.mvi.Event;

import java.util.concurrent.Callable;

public final class GetStateCallable implements Callable {
    public final Event provider;

    public GetStateCallable(Event provider) {
        this.provider = provider;
    }

    @Override
    public Object call() {
        PlayableMediaHolder viewState = (PlayableMediaHolder) provider;
        return new PlayerViewState(viewState.mediaSupplier.get());
    }
}
