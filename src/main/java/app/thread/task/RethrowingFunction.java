/*
 * Log-and-rethrow wrapper for a bolts Continuation: an Exception from the delegate is logged and
 * rethrown as is, any other Throwable is logged and wrapped in a RuntimeException, so the
 * resulting Task faults in both cases.
 */
package app.thread.task;

import bolts.Task;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class RethrowingFunction<TR, RR> implements bolts.Continuation<TR, RR> {

    public final bolts.Continuation<TR, ? extends RR> delegate;

    @Override
    public final RR then(Task<TR> task) throws Exception {
        try {
            return delegate.then(task);
        } catch (Exception exception) {
            timber.log.Timber.e(exception);
            throw exception;
        } catch (Throwable exception) {
            timber.log.Timber.e(exception);
            throw new RuntimeException(exception);
        }
    }
}
