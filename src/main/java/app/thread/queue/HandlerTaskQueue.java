/*
 * Runs posted tasks on a dedicated HandlerThread named by the constructor argument. start2 creates
 * the thread, its Handler and a PendingQueue; post, postDelayed and postRepeating record each task
 * in that queue before handing it to the Handler, and stop removes the recorded tasks, drops the
 * queue and quits the thread. start2 must run before any post, because pending is null until then.
 * Only repeating tasks check the suspend flag.
 */
package app.thread.queue;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public class HandlerTaskQueue implements TaskQueue {

    public final String name;
    public final Suspendable suspendable = new SuspendFlag();

    /**
     * Null before start2 and after stop; each repeating run reads it to decide whether to schedule
     * the next run.
     */
    public PendingQueue pending;
    public HandlerThread thread;

    public HandlerTaskQueue(String name) {
        this.name = name;
    }

    @Override
    public void suspend() {
        suspendable.suspend();
    }

    @Override
    public void start2() {
        thread = new HandlerThread(name);
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        pending = new PendingQueue(handler);
    }

    @Override
    public void post(Runnable runnable) {
        pending.runnables.add(runnable);
        pending.handler.post(runnable);
    }

    @Override
    public void resume() {
        suspendable.resume();
    }

    @Override
    public boolean isSuspended() {
        return suspendable.isSuspended();
    }

    @Override
    public void stop() {
        // A second stop, or a stop before start2, finds both fields null and does nothing.
        if (pending != null) {
            Collection<Runnable> runnables = pending.runnables;
            for (Runnable runnable : runnables) {
                try {
                    pending.handler.removeCallbacks(runnable);
                } catch (Throwable e) {
                    timber.log.Timber.e(e);
                }
            }
            pending = null;
        }
        if (thread != null) {
            thread.quit();
            thread = null;
        }
    }

    @Override
    public void postRepeating(Runnable runnable, long delay, TimeUnit unit) {
        Runnable runnable2 = new Runnable() {
            @Override
            public void run() {
                try {
                    // While suspended a tick is skipped but the chain keeps rescheduling, so
                    // resume takes effect at the next tick.
                    if (!suspendable.isSuspended()) {
                        runnable.run();
                    }
                } catch (Throwable e) {
                    timber.log.Timber.e(e);
                } finally {
                    // reschedule even when the task failed
                    PendingQueue taskQueue1 = pending;
                    if (taskQueue1 != null) {
                        long millis = unit.toMillis(delay);
                        // Re-adding this runnable changes nothing after the first time, since the
                        // queue's set ignores duplicates.
                        taskQueue1.runnables.add(this);
                        taskQueue1.handler.postDelayed(this, millis);
                    } else {
                        timber.log.Timber.d("Handler is null. Can't post next runnable.");
                    }
                }
            }
        };
        pending.runnables.add(runnable2);
        pending.handler.post(runnable2);
    }

    @Override
    public void postDelayed(Runnable runnable, long delay, TimeUnit unit) {
        // For example a delay of 2 with TimeUnit.SECONDS becomes 2000 ms.
        long millis = unit.toMillis(delay);
        pending.runnables.add(runnable);
        pending.handler.postDelayed(runnable, millis);
    }
}
