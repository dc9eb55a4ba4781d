/*
 * Holds one rendered snapshot of the media list: its items, the DiffUtil result from the previous
 * list to this one, and a progress flag. Items and diff are fixed at construction, while
 * showProgress is set in place by the progress consumers.
 */
package media.ui.handlers;

import java.util.List;

import e.a.a.c.recycler.BindableItem;
import app.lifecycle2.ResultListener;

public class MediaViewState implements ResultListener {
    public final List<BindableItem> items;
    public final androidx.recyclerview.widget.DiffUtil.DiffResult diffResult;
    /**
     * Left mutable so a state can be marked as loading without building a new one.
     */
    public boolean showProgress;

    public MediaViewState(List<BindableItem> items, androidx.recyclerview.widget.DiffUtil.DiffResult diffResult, boolean showProgress) {
        this.items = items;
        this.diffResult = diffResult;
        this.showProgress = showProgress;
    }

    @Override
    public String toString() {
        return "MediaViewState{" +
                "items=" + items +
                ", diffResult=" + diffResult +
                ", showProgress=" + showProgress +
                '}';
    }

    /** A view state takes no results. */
    @Override
    public void accept(Object rawValue) {
    }
}
