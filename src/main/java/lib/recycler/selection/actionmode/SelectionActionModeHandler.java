/*
 * Keeps an action mode in step with the adapter's selection count. The first non-zero count starts
 * a mode through the starter function, later counts update its title, and a zero count finishes
 * it. When the mode is destroyed, by finish or by the user, the reference is cleared and
 * adapter.onUnselected is called, so the next selection starts a fresh mode.
 */
package lib.recycler.selection.actionmode;

import android.view.ActionMode;

import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;

import java.util.function.Function;

import app.selection.jetpack.functions.SelectionCount;
import e.a.a.c.k.actionmode.ActionModeController;

/**
 * Starts the action mode when items are selected, shows their count as its title, finishes it
 * when the selection is empty, and clears the selection when the user closes it; its observers
 * get the action mode's callbacks and each count.
 */
public class SelectionActionModeHandler extends ActionModeController {

    public final SelectionRecyclerViewAdapter<?> adapter;
    public final Function<ActionMode.Callback, ActionMode> starter;
    /** The callbacks and count listeners, this controller itself. */
    public final ActionModeController observers = this;
    public ActionMode actionMode;

    public SelectionActionModeHandler(SelectionRecyclerViewAdapter<?> adapter,
                                      Function<ActionMode.Callback, ActionMode> starter) {
        this.adapter = adapter;
        this.starter = starter;
    }

    @Override
    public void onAction(SelectionCount action) {
        // For counts 1, 3 and 0: 1 starts the mode titled "1", 3 retitles it "3", and 0 calls
        // finish.
        if (action.count > 0 && actionMode == null) {
            actionMode = starter.apply(this);
        } else if (action.count == 0 && actionMode != null) {
            actionMode.finish();
        }
        if (actionMode != null) {
            actionMode.setTitle(String.valueOf(action.count));
        }
        // Forwarding comes last, so observers see the count after the mode has been started or
        // finished.
        super.onAction(action);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        super.onDestroyActionMode(mode);
        actionMode = null;
        adapter.onUnselected();
    }
}
