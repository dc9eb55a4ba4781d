/*
 * Calls onDestroyActionMode with the stored mode on each object it is given. Anything that is not
 * an ActionMode.Callback makes the cast throw.
 */
package e.a.a.c.k.actionmode;

import android.view.ActionMode;

import java.util.function.Consumer;

public final class ActionModeDestroyConsumer implements Consumer {
    public final ActionMode actionMode;

    public ActionModeDestroyConsumer(ActionMode actionMode) {
        this.actionMode = actionMode;
    }

    @Override
    public final void accept(Object callback) {
        ActionMode mode = this.actionMode;
        ((ActionMode.Callback) callback).onDestroyActionMode(mode);
    }
}
