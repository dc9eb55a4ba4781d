/*
 * A Consumer that writes a uri string into the bundle carried by a PositionEvent under the key
 * currentItemUri. Bundle.putString replaces any earlier value under that key.
 */
package app.screen.core.slider;

import app.screen.core.slider.event.PositionEvent;

import java.util.function.Consumer;

/**
 * Notes the current page's uri in the saved state, where SavedUriParser reads it back.
 */
public final class UriConsumer implements Consumer<String> {

    public final PositionEvent event;

    public UriConsumer(PositionEvent event) {
        this.event = event;
    }

    @Override
    public void accept(String uri) {
        event.bundle.putString("currentItemUri", uri);
    }
}
