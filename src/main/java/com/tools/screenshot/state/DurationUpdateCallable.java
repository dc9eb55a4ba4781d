/*
 * Holds a background step that writes the trial's time left into the current state object. It
 * reads the state from a ViewStateSource, lets the setter apply timeLeft to that same instance and
 * returns it. A continuation such as DurationUpdateFunction can then publish the result.
 */
package com.tools.screenshot.state;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.BiConsumer;

/**
 * Folds the trial's time left into the current state and gives the state back.
 */
public final class DurationUpdateCallable<S> implements Callable<S> {

    /**
     * The state is read from here each time call runs, so a call applies timeLeft to whatever
     * state is current at that moment.
     */
    public final ViewStateSource<S> source;
    /**
     * Gets the time left and the state; it returns nothing, so any change has to be made on the
     * state instance passed in.
     */
    public final BiConsumer<Duration, S> setter;
    public final Duration timeLeft;

    public DurationUpdateCallable(ViewStateSource<S> source, BiConsumer<Duration, S> setter, Duration timeLeft) {
        this.source = source;
        this.setter = setter;
        this.timeLeft = timeLeft;
    }

    @Override
    public S call() {
        // The setter changes this same instance, and it is the one returned below.
        S state = source.getValue();
        setter.accept(timeLeft, state);
        return state;
    }
}
