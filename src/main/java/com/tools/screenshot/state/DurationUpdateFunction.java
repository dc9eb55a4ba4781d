/*
 * Publishes the state a finished task produced back into its ViewStateSource; a task that ended
 * with an error publishes nothing.
 */
package com.tools.screenshot.state;

/**
 * Publishes the updated state to the state's observers.
 */
public final class DurationUpdateFunction<S> implements bolts.Continuation<S, Void> {

    public final ViewStateSource<S> source;

    public DurationUpdateFunction(ViewStateSource<S> source) {
        this.source = source;
    }

    @Override
    public Void then(bolts.Task<S> task) {
        // On error the source keeps its previous value and the error is dropped here.
        if (task.getError() == null) {
            source.setValue(task.getResult());
        }
        // Void continuation: null is the only value it can return.
        return null;
    }
}
