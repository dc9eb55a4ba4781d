package app.thread.task;

import d.f_2;

import java.util.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class CallableTask<TR> {

    public final f_2<TR> task;

    /**
     * Failures are logged and still surface in the resulting f_2.
     */
    public static <TR> CallableTask<TR> of(Callable<TR> callable) {
        return new CallableTask<>(f_2.c(new RethrowingCallable<>(callable)));
    }

    public static <TR> CallableTask<TR> ofExecutor(Executor executor, Callable<TR> callable) {
        return new CallableTask<>(f_2.a(new RethrowingCallable<>(callable), executor));
    }

    /**
     * The resulting task always carries an Optional; failures yield an empty one instead of a
     * faulted task.
     */
    public static <TR> CallableTask<Optional<TR>> ofOptional(Callable<TR> callable) {
        return new CallableTask<>(f_2.a(new SafeCallable<>(callable), f_2.c));
    }

    public <CR> CallableTask<CR> then(d.d_2<TR, CR> continuation) {
        // The continuation is wrapped so its failure is logged before propagating.
        return new CallableTask<>(task.d(new RethrowingFunction<>(continuation), f_2.a, null));
    }

    public <CR> CallableTask<Optional<CR>> thenOptional(d.d_2<TR, CR> continuation) {
        // Like then, but a failing or null-returning continuation yields an empty Optional.
        return new CallableTask<>(task.d(new SafeFunction<>(continuation), f_2.c, null));
    }

}
