package app.thread.task;

import d.f_2;

import java.util.Optional;

import lombok.RequiredArgsConstructor;

/**
 * Turns any failure of the continuation into an empty Optional after logging.
 */
@RequiredArgsConstructor
public final class SafeFunction<TR, RR> implements d.d_2<TR, Optional<RR>> {

    public final d.d_2<TR, ? extends RR> delegate;

    @Override
    public final Optional<RR> a(f_2<TR> task) {
        RR result;
        try {
            result = delegate.a(task);
        } catch (Throwable exception) {
            n.a.a_2.d.e(exception);
            result = null;
        }
        // A null result and a thrown failure are indistinguishable to the caller.
        return Optional.ofNullable(result);
    }

}
