package app.thread.task;

import d.f_2;

import lombok.RequiredArgsConstructor;

/**
 * Same logging-and-rethrow behaviour as RethrowingCallable, applied to a continuation.
 */
@RequiredArgsConstructor
public final class RethrowingFunction<TR, RR> implements d.d_2<TR, RR> {

    public final d.d_2<TR, ? extends RR> delegate;

    @Override
    public final RR a(f_2<TR> task) {
        try {
            return delegate.a(task);
        } catch (Exception exception) {
            n.a.a_2.d.e(exception);
            throw exception;
        } catch (Throwable exception) {
            n.a.a_2.d.e(exception);
            // Non-Exception throwables reach callers wrapped in RuntimeException.
            throw new RuntimeException(exception);
        }
    }
}
