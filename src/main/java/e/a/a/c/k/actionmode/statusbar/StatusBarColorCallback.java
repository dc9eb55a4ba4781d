/*
 * Switches the window's status bar to a fixed color while an action mode is open and puts the
 * earlier color back when it ends. The earlier color is kept in savedColor, so onCreateActionMode
 * must run before onDestroyActionMode. Until then savedColor holds 0. The remaining callbacks do
 * nothing.
 */
package e.a.a.c.k.actionmode.statusbar;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import app.selection.jetpack.functions.SelectionCount;

public class StatusBarColorCallback implements StatusBarCallbacks {

    /**
     * Written by onCreateActionMode, read by onDestroyActionMode.
     */
    public int savedColor;
    public final Window window;
    /**
     * The color shown while the action mode is open.
     */
    public final int statusBarColor;

    public StatusBarColorCallback(Window window,
                                  int statusBarColor) {
        this.window = window;
        this.statusBarColor = statusBarColor;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Saved before overwriting, so destroy can put back whatever color was showing.
        savedColor = window.getStatusBarColor();
        window.setStatusBarColor(statusBarColor);
        // Returns false, so inside a composite the create result depends on the other callbacks.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Restore the saved color.
        window.setStatusBarColor(savedColor);
    }

    @Override
    public void onAction(SelectionCount action) {
        // notifyAction has an empty body, so selection events change nothing here.
        ListenerUtils.notifyAction(this, action);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return NoOpActionHandlers.handleItemClick(this, mode, item);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return NoOpActionHandlers.handlePrepare(this, mode, menu);
    }


}
