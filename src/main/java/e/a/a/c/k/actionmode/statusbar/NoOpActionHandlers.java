/*
 * Action-mode handlers that ignore their arguments and report the event as unhandled. Every method
 * returns false.
 */
package e.a.a.c.k.actionmode.statusbar;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class NoOpActionHandlers {
    public static boolean handleCreate(ActionModeCallbacks callbacks, ActionMode mode,
                                       Menu menu) {
        return false;
    }

    public static boolean handlePrepare(ActionModeCallbacks callbacks, ActionMode mode,
                                        Menu menu) {
        return false;
    }

    public static boolean handleItemClick(ActionModeCallbacks callbacks, ActionMode mode,
                                          MenuItem item) {
        return false;
    }
}
