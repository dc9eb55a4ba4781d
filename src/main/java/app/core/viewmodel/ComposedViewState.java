/*
 * Merges several LiveData sources into one state object, which is changed in place and published
 * again after each source emits.
 */
package app.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.function.BiConsumer;

/**
 * One view state built from several sources: each source's value is written into the state by its
 * handler, and the state is published again.
 */
public class ComposedViewState<S> extends MediatorLiveData<S> {

    public ComposedViewState(S initialState) {
        setValue(initialState);
    }

    public <T> void addSource(LiveData<T> source, BiConsumer<? super T, ? super S> handler) {
        // getValue returns the same state object each time, so handlers change it in place. If the
        // initial state is null, handlers receive null. setValue must run on the main thread.
        addSource(source, value -> {
            S state = getValue();
            handler.accept(value, state);
            setValue(state);
        });
    }
}
