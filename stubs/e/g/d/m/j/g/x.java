package e.g.d.m.j.g;

import java.util.Date;

/**
 * Stand-in for the Crashlytics SDK's internal task that records one non-fatal exception through
 * the controller.
 */
public class x implements Runnable {

    public final v controller;

    public final Date time;

    public final Throwable throwable;

    public final Thread thread;

    public x(v controller, Date time, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.time = time;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        controller.writeNonFatalException(time, throwable, thread);
    }
}
