/*
 * Function that returns true when the given Lce's status is FAILED; any input that is not an Lce
 * throws ClassCastException.
 */
package app.premium.status.viewstate;

import app.result.Lce;

import java.util.function.Function;

public final class FailedStateFilter implements Function {
    public static final FailedStateFilter INSTANCE = new FailedStateFilter();

    @Override
    public final Object apply(Object obj) {
        return ((Lce) obj).status == Lce.LoadStatus.FAILED;
    }
}
