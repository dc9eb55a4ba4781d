/*
 * Suspendable backed by one AtomicBoolean, so a flag set on one thread is seen by a repeating task
 * on the handler thread; it starts unsuspended.
 */
package app.thread.queue;

import java.util.concurrent.atomic.AtomicBoolean;

public class SuspendFlag implements Suspendable {

    public final AtomicBoolean suspended = new AtomicBoolean(false);

    @Override
    public void suspend() {
        suspended.set(true);
    }

    @Override
    public void resume() {
        suspended.set(false);
    }

    @Override
    public boolean isSuspended() {
        return suspended.get();
    }
}
