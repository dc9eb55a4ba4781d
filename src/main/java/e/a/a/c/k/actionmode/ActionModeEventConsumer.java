/*
 * Hands one SelectionCount to each ActionListener it is given, for use with a listener set's
 * forEach.
 */
package e.a.a.c.k.actionmode;

import app.selection.jetpack.functions.SelectionCount;

import java.util.function.Consumer;

public final class ActionModeEventConsumer implements Consumer {
    public final SelectionCount action;

    public ActionModeEventConsumer(SelectionCount action) {
        this.action = action;
    }

    @Override
    public final void accept(Object listener) {
        SelectionCount selection = this.action;
        ((ActionModeLifecycle.ActionListener) listener).onAction(selection);
    }
}
