/*
 * Creates the adapter for the editor's tool options from the item_edit_image_option layout. It
 * keeps the adapter with the fragment whose recycler view ImageOptionsClickListener searches.
 */
package app.editor.image.listeners;

import app.recycler.SimpleAdapter;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageFragment;

public class ImageOptionsBinder {
    public final EditImageFragment fragment;
    public final SimpleAdapter optionsItem;

    /** The same adapter, under the name the fragment fills it by. */
    public final SimpleAdapter adapter;

    public ImageOptionsBinder(EditImageFragment fragment) {
        this.fragment = fragment;
        optionsItem = SimpleAdapter.create(R.layout.item_edit_image_option, 1);
        adapter = optionsItem;
    }
}
