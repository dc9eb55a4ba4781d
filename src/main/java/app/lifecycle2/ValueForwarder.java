package app.lifecycle2;

import c.s.t;

/**
 * Observer that passes its fixed value to each ResultListener it receives.
 */
public final class ValueForwarder implements t {

    public final Object value;

    public ValueForwarder(Object value) {
        this.value = value;
    }

    @Override
    public final void a(Object rawListener) {
        Object value = this.value;
        ((ResultListener)rawListener).accept(value);
    }
}
