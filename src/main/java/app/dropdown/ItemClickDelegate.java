/*
 * Click listener that first moves the helper's text and list selection to the clicked position,
 * then passes the unchanged click arguments to the wrapped listener.
 */
package app.dropdown;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickDelegate implements AdapterView.OnItemClickListener {

    private final ExposedDropdownHelper helper;
    private final AdapterView.OnItemClickListener listener;

    ItemClickDelegate(ExposedDropdownHelper helper, AdapterView.OnItemClickListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        helper.selectItem(position);
        // Runs after selectItem, so the wrapped listener already sees the updated field text.
        listener.onItemClick(parent, view, position, id);
    }
}
