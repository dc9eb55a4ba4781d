/*
 * Callback applied to the folder fragment that mirrors a new selection in its adapter. The item at
 * index is marked selected and all others are cleared. Every row is then reported changed, so bind
 * redraws each selected state.
 */
package app.folder.scopedstorage.select;

import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import app.lifecycle2.ValueCallback;

public class SelectionChangedDispatcher implements ValueCallback {

    public final int index;

    @Override
    public void accept(Object destination) {
        SelectRelativeFolderPathFragment fragment = (SelectRelativeFolderPathFragment) destination;
        // Each adapter item must be a FolderItem; an index at or beyond the count leaves nothing
        // selected.
        for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
            ((FolderItem) fragment.adapter.getItem(i)).selected = (index == i);
        }
        BindingRecyclerViewAdapter adapter = fragment.adapter;
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    public SelectionChangedDispatcher(int index) {
        this.index = index;
    }
}
