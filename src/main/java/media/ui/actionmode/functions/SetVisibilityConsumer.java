/*
 * Shows or hides the MenuItem it receives according to the flag given at construction; a
 * non-MenuItem argument throws ClassCastException.
 */
package media.ui.actionmode.functions;

import android.view.MenuItem;

import java.util.function.Consumer;

public final class SetVisibilityConsumer implements Consumer {
    public final boolean visible;

    public SetVisibilityConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void accept(Object menuItem) {
        ((MenuItem) menuItem).setVisible(visible);
    }
}
