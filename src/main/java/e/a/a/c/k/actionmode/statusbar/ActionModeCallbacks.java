/*
 * Adds no members to ActionMode.Callback.
 */
package e.a.a.c.k.actionmode.statusbar;

import android.view.ActionMode;

public interface ActionModeCallbacks extends ActionMode.Callback {
}
