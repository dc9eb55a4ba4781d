/*
 * Sets the received MenuItem visible or hidden from the flag chosen at construction; any other
 * argument type throws ClassCastException.
 */
package media.ui.actionmode.functions;

import android.view.MenuItem;

import java.util.function.Consumer;

public final class SetVisibleConsumer implements Consumer {
    public final boolean visible;

    public SetVisibleConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void accept(Object menuItem) {
        ((MenuItem) menuItem).setVisible(visible);
    }
}
