/*
 * Consumer that sets a view state's FAB to STOP_STATE when its Boolean is true and to START_STATE
 * otherwise.
 */
package app.home;

import java.util.function.Consumer;

public final class FabStateUpdater implements Consumer {
    public final Boolean value;

    public FabStateUpdater(Boolean value) {
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        ((HomeViewStateV2) obj).fabViewState = this.value.booleanValue() ? FabViewState.STOP_STATE : FabViewState.START_STATE;
    }
}
