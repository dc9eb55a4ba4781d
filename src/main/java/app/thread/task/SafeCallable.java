/*
 * Calls a delegate Callable and never throws: a failure is logged and, like a null result, yields
 * Optional.empty; any other result comes back wrapped.
 */
package app.thread.task;

import java.util.Optional;

import java.util.concurrent.Callable;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class SafeCallable<TR> implements Callable<Optional<TR>> {

    public final Callable<? extends TR> delegate;

    @Override
    public final Optional<TR> call() {
        TR result;
        try {
            result = delegate.call();
        } catch (Throwable exception) {
            timber.log.Timber.e(exception);
            result = null;
        }
        return Optional.ofNullable(result);
    }

}
