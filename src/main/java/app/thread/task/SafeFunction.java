/*
 * Continuation counterpart of SafeCallable: the delegate's result is wrapped in an Optional, and
 * any Throwable it throws is logged and becomes Optional.empty, so the continued task never faults
 * here.
 */
package app.thread.task;

import bolts.Task;

import java.util.Optional;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class SafeFunction<TR, RR> implements bolts.Continuation<TR, Optional<RR>> {

    public final bolts.Continuation<TR, ? extends RR> delegate;

    @Override
    public final Optional<RR> then(Task<TR> task) {
        RR result;
        try {
            result = delegate.then(task);
        } catch (Throwable exception) {
            timber.log.Timber.e(exception);
            result = null;
        }
        return Optional.ofNullable(result);
    }

}
