package e.g.d.m.j.g;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Crashlytics SDK's internal wrapper that lets the background worker run a
 * Runnable as a Callable.
 */
public class l_2 implements Callable<Void> {

    public final k_2 worker;

    public final Runnable runnable;

    public l_2(k_2 worker, Runnable runnable) {
        this.worker = worker;
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        runnable.run();
        return null;
    }
}
