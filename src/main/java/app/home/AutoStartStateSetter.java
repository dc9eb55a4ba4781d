/*
 * Copies the autoStart flag of the event held since construction onto whichever HomeViewStateV2 is
 * passed to accept.
 */
package app.home;

import java.util.function.Consumer;

public final class AutoStartStateSetter implements Consumer {

    public final AutoStartEvent source;

    public AutoStartStateSetter(AutoStartEvent source) {
        this.source = source;
    }

    /**
     * An argument that is not a HomeViewStateV2 throws ClassCastException.
     */
    @Override
    public final void accept(Object value) {
        ((HomeViewStateV2) value).autoStartEnabled = source.autoStart;
    }
}
