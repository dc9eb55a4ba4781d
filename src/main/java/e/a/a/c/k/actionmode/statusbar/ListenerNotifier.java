/*
 * Hands one SelectionCount to each ActionListener it is given; it does the same as
 * ActionModeEventConsumer.
 */
package e.a.a.c.k.actionmode.statusbar;

import e.a.a.c.k.actionmode.ActionModeLifecycle;
import app.selection.jetpack.functions.SelectionCount;

import java.util.function.Consumer;

public final class ListenerNotifier implements Consumer {
    public final SelectionCount action;

    public ListenerNotifier(SelectionCount action) {
        this.action = action;
    }

    @Override
    public final void accept(Object listener) {
        SelectionCount selection = this.action;
        ((ActionModeLifecycle.ActionListener) listener).onAction(selection);
    }
}
