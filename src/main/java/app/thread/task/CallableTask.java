/*
 * Wraps a bolts Task and builds chains on it. of and callInBackground run the callable on the
 * bolts background executor, ofExecutor and its aliases on the given executor, execute and
 * ofOptional on the UI thread. Rethrowing wrappers log a failure and leave the task faulted; the
 * Optional variants log it and finish with an empty Optional.
 */
package app.thread.task;

import bolts.Task;

import java.util.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class CallableTask<TR> {

    /**
     * Final, so chaining never changes it; each then call returns a new CallableTask around the
     * continued task.
     */
    public final Task<TR> task;

    /**
     * Failures are logged and still surface in the resulting Task.
     */
    public static <TR> CallableTask<TR> of(Callable<TR> callable) {
        return new CallableTask<>(Task.callInBackground(new RethrowingCallable<>(callable)));
    }

    public static <TR> CallableTask<TR> ofExecutor(Executor executor, Callable<TR> callable) {
        return new CallableTask<>(Task.call(new RethrowingCallable<>(callable), executor));
    }

    /**
     * A failure and a null result both end as Optional.empty, so the two cannot be told apart
     * downstream.
     */
    public static <TR> CallableTask<Optional<TR>> ofOptional(Callable<TR> callable) {
        return new CallableTask<>(Task.call(new SafeCallable<>(callable), Task.UI_THREAD_EXECUTOR));
    }

    /** Runs the callable on the main thread: its callers (the trial check, the home view state) write live data. */
    public static <TR> CallableTask<TR> execute(Callable<TR> callable) {
        return ofExecutor(Task.UI_THREAD_EXECUTOR, callable);
    }

    public static <TR> CallableTask<TR> callInBackground(Callable<TR> callable) {
        return of(callable);
    }

    public static <TR> CallableTask<TR> runInBackground(Executor executor, Callable<TR> callable) {
        return ofExecutor(executor, callable);
    }

    public <CR> CallableTask<CR> then(bolts.Continuation<TR, CR> continuation) {
        // continueWith runs the continuation even when this task failed or was cancelled, so the
        // continuation must inspect the task it receives; the null argument means no cancellation
        // token.
        return new CallableTask<>(task.continueWith(new RethrowingFunction<>(continuation), Task.BACKGROUND_EXECUTOR, null));
    }

    /** Same as ofExecutor. */
    public static <TR> CallableTask<TR> submit(Executor executor, Callable<TR> callable) {
        return ofExecutor(executor, callable);
    }

    /** Same as ofExecutor. */
    public static <TR> CallableTask<TR> runOn(Executor executor, Callable<TR> callable) {
        return ofExecutor(executor, callable);
    }

    /** Like then, but the continuation runs on the main thread. */
    public <CR> CallableTask<CR> andThen(bolts.Continuation<TR, CR> continuation) {
        return new CallableTask<>(task.continueWith(new RethrowingFunction<>(continuation), Task.UI_THREAD_EXECUTOR, null));
    }

    /**
     * Runs on the UI thread, and like then it runs whatever state the task ended in.
     */
    public <CR> CallableTask<Optional<CR>> thenOptional(bolts.Continuation<TR, CR> continuation) {
        return new CallableTask<>(task.continueWith(new SafeFunction<>(continuation), Task.UI_THREAD_EXECUTOR, null));
    }

}
