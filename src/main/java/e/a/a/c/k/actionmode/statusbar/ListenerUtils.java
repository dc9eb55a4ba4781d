/*
 * Selection notification helper whose method body is empty.
 */
package e.a.a.c.k.actionmode.statusbar;

import app.selection.jetpack.functions.SelectionCount;

public final class ListenerUtils {

    /**
     * Calling it has no effect, whatever the arguments.
     */
    public static void notifyAction(StatusBarCallbacks callbacks,
                                    SelectionCount action) {
        // No-op.
    }
}
