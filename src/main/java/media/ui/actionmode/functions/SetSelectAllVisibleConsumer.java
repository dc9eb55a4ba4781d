/*
 * Applies the visibility fixed at construction to the MenuItem it receives;
 * SelectAllVisibilityConsumer uses it for the select_all item.
 */
package media.ui.actionmode.functions;

import android.view.MenuItem;

import java.util.function.Consumer;

public final class SetSelectAllVisibleConsumer implements Consumer {
    public final boolean visible;

    public SetSelectAllVisibleConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void accept(Object menuItem) {
        ((MenuItem) menuItem).setVisible(visible);
    }
}
