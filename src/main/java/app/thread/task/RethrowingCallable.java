/*
 * Calls a delegate Callable, logs any failure with Timber and rethrows it: exceptions unchanged,
 * other Throwables such as Errors wrapped in a RuntimeException.
 */
package app.thread.task;

import java.util.concurrent.Callable;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class RethrowingCallable<TR> implements Callable<TR> {

    public final Callable<TR> delegate;

    @Override
    public final TR call() throws Exception {
        try {
            return delegate.call();
        } catch (Exception exception) {
            timber.log.Timber.e(exception);
            throw exception;
        } catch (Throwable exception) {
            timber.log.Timber.e(exception);
            throw new RuntimeException(exception);
        }
    }
}
