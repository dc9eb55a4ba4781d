package app.lifecycle2;

import androidx.lifecycle.Observer;

/**
 * LiveData observer that calls each emitted ResultListener with the value fixed at construction;
 * ObservableViewModel attaches it to its result stream.
 */
public final class ValueForwarder implements Observer {

    public final Object value;

    public ValueForwarder(Object value) {
        this.value = value;
    }

    @Override
    public final void onChanged(Object rawListener) {
        Object value = this.value;
        ((ResultListener)rawListener).accept(value);
    }
}
