/*
 * Sets an ActionMode's title to the stored selection count as decimal text: a count of 3 gives the
 * title "3".
 */
package e.a.a.c.k.actionmode.statusbar;

import android.view.ActionMode;

import app.selection.jetpack.functions.SelectionCount;

import java.util.function.Consumer;

public final class TitleConsumer implements Consumer {
    public final SelectionCount action;

    public TitleConsumer(SelectionCount action) {
        this.action = action;
    }

    @Override
    public final void accept(Object mode) {
        SelectionCount selection = this.action;
        ((ActionMode) mode).setTitle(String.valueOf(selection.count));
    }
}
