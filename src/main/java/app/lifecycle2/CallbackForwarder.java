package app.lifecycle2;

import c.s.t;

/**
 * Observer that passes its fixed value to each ValueCallback it receives.
 */
public final class CallbackForwarder implements t {

    public final Object value;

    public CallbackForwarder(Object value) {
        this.value = value;
    }

    @Override
    public final void a(Object rawCallback) {
        Object value = this.value;
        ((ValueCallback)rawCallback).accept(value);
    }
}
