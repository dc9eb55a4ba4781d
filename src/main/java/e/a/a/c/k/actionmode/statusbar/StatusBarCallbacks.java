/*
 * Lets one object be both an action-mode callback and a selection listener.
 */
package e.a.a.c.k.actionmode.statusbar;

import e.a.a.c.k.actionmode.ActionModeLifecycle;

public interface StatusBarCallbacks extends ActionModeCallbacks,
        ActionModeLifecycle.ActionListener {
}
