/*
 * Pause and resume switch plus a query of its current state.
 */
package app.thread.queue;

public interface Suspendable {
    void suspend();

    void resume();

    boolean isSuspended();
}
