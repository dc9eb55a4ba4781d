/*
 * Owns the adapter for the filter list and wires its clicks back to itself, so a tap flows through
 * FilterButtonClickListener to FilterSelectedConsumer.
 */
package app.editor.image.listeners;

import app.recycler.SimpleAdapter;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageFragment;

public class FilterOptionsBinder {
    public final SimpleAdapter optionsItem;
    public final EditImageFragment fragment;

    public boolean filtersEnabled;

    public FilterOptionsBinder(EditImageFragment fragment) {
        this.filtersEnabled = false;
        this.fragment = fragment;
        optionsItem = SimpleAdapter.create(R.layout.item_filter, 3);
        optionsItem.clickListener = new FilterButtonClickListener(this);
    }
}
