/*
 * LiveData observer that calls each emitted ValueCallback with the value fixed at construction;
 * ObservableViewModel attaches it to its callback stream.
 */
package app.lifecycle2;

import androidx.lifecycle.Observer;

public final class CallbackForwarder implements Observer {

    public final Object value;

    public CallbackForwarder(Object value) {
        this.value = value;
    }

    @Override
    public final void onChanged(Object rawCallback) {
        Object value = this.value;
        ((ValueCallback)rawCallback).accept(value);
    }
}
