/*
 * Sets the visibility of the select_all menu item by comparing the adapter's item count with the
 * selection count captured at construction, looking the item up through the presenter.
 */
package media.ui.actionmode.functions;

import com.zaltaza.android.wheelie.yara.AbstractAdapter;
import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;
import com.tools.screenshot.R;
import com.tools.screenshot.media.ui.actionMode.MediaSelectionModeMenuPresenter;

import app.selection.jetpack.functions.SelectionCount;

import java.util.function.Consumer;

import java.util.Objects;

public final class SelectAllVisibilityConsumer implements Consumer {
    public final MediaSelectionModeMenuPresenter presenter;
    public final SelectionCount selectionCount;

    public SelectAllVisibilityConsumer(MediaSelectionModeMenuPresenter presenter, SelectionCount selectionCount) {
        this.presenter = presenter;
        this.selectionCount = selectionCount;
    }

    @Override
    public final void accept(Object item) {
        AbstractAdapter adapter = (SelectionRecyclerViewAdapter) item;
        // Fails at once with NullPointerException if no presenter was given.
        Objects.requireNonNull(presenter);
        // "Select all" is offered only while not every item is selected
        boolean visible = adapter.getItemCount() != selectionCount.count;
        // With 10 items and 10 selected the item is hidden; with 3 selected it is shown. An empty
        // Optional from findMenuItem leaves the menu unchanged.
        presenter.findMenuItem(R.id.select_all).ifPresent(new SetSelectAllVisibleConsumer(visible));
    }
}
