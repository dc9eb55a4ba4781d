/*
 * Passes the outState bundle and position to BundleEvent and also keeps the position in its own
 * field. UriConsumer writes into this event's bundle.
 */
package app.screen.core.slider.event;

import android.os.Bundle;

import app.slider.event.BundleEvent;

/**
 * Asks the view model to note the uri of the page at position in the state being saved.
 */
public class PositionEvent extends BundleEvent {

    public final int position;

    public PositionEvent(Bundle outState, int position) {
        super(outState, position);
        this.position = position;
    }
}
