/*
 * Pairs a Handler with the runnables posted to it, kept so stop can remove them; the copy-on-write
 * set tolerates adds during iteration.
 */
package app.thread.queue;

import android.os.Handler;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public class PendingQueue {

    public final Handler handler;
    public final Collection<Runnable> runnables = new CopyOnWriteArraySet<>();

    public PendingQueue(Handler handler) {
        this.handler = handler;
    }

}
