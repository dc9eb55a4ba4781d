package e.g.d.m.j.g;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the Crashlytics SDK's internal background worker: one daemon thread that runs the
 * submitted work in order.
 */
public class k_2 {

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Crashlytics Exception Handler");
        thread.setDaemon(true);
        return thread;
    });

    /** Queues the work; it runs after everything submitted before it. */
    public <T> Future<T> b(Callable<T> callable) {
        return executor.submit(callable);
    }
}
