package e.a.a.c.d.e.f;

import java.util.concurrent.Callable;

import bolts.Task;

/**
 * Main-thread helpers.
 */
public final class e_2 {

    /** Runs the callable on the main thread. */
    public static <V> Task<V> e(Callable<V> callable) {
        return Task.call(callable, Task.UI_THREAD_EXECUTOR);
    }
}
