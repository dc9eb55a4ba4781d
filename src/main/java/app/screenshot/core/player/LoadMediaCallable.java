/*
 * Callable wrapper that builds a MediaLookupCallable from the launch Event in its constructor and
 * returns that callable's result from each call.
 */
package app.screenshot.core.player;

import app.mvi.Event;

import java.util.concurrent.Callable;

/** Reads the media the player was launched with; see MediaLookupCallable. */
public final class LoadMediaCallable implements Callable {
    public final app.player2.MediaLookupCallable delegate;

    public LoadMediaCallable(Event event) {
        this.delegate = new app.player2.MediaLookupCallable(event);
    }

    @Override
    public Object call() {
        return delegate.call();
    }
}
