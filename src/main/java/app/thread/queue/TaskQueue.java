/*
 * Suspendable queue of Runnables with start, stop, immediate, delayed and repeating posts; each
 * delay pairs an amount with its TimeUnit.
 */
package app.thread.queue;

import java.util.concurrent.TimeUnit;

public interface TaskQueue extends Suspendable {

    void start2();

    void post(Runnable runnable);

    void stop();

    void postRepeating(Runnable runnable, long l, TimeUnit timeUnit);

    void postDelayed(Runnable runnable, long l, TimeUnit timeUnit);


    /** Alias of start2. */
    default void start() {
        start2();
    }
}
