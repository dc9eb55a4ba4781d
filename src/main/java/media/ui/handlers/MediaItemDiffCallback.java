/*
 * Tells DiffUtil how two lists of media items relate: items are the same when their uris are
 * equal, and contents are the same when equalsItem holds. Both list sizes and every comparison are
 * logged with Timber at verbose level. MediaStateUpdater builds one from the current and new item
 * lists and keeps the resulting diff in the next view state.
 */
package media.ui.handlers;

import java.util.List;

import e.a.a.c.recycler.BindableItem;

import media.ui.items.MediaItem;

public class MediaItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    /**
     * Both lists must hold only MediaItem entries, because the compare methods cast each one and
     * throw ClassCastException otherwise.
     */
    public final List<BindableItem> oldItems;
    public final List<BindableItem> newItems;

    public MediaItemDiffCallback(List<BindableItem> oldItems, List<BindableItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        int size = oldItems.size();
        timber.log.Timber.v("getOldListSize=%d", new Object[]{size});
        return size;
    }

    @Override
    public int getNewListSize() {
        int size = newItems.size();
        timber.log.Timber.v("getNewListSize=%d", new Object[]{size});
        return size;
    }

    /**
     * Same contents when equalsItem holds. Only asked about pairs that areItemsTheSame already found to be the
     * same item.
     */
    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        MediaItem oldMediaItem = (MediaItem) oldItems.get(oldPos);
        MediaItem newMediaItem = (MediaItem) newItems.get(newPos);
        boolean areContentsSame = oldMediaItem.equalsItem(newMediaItem);
        timber.log.Timber.v("oldMediaItem=%s newMediaItem=%s areContentsSame=%b", new Object[]{oldMediaItem, newMediaItem, areContentsSame});
        return areContentsSame;
    }

    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        MediaItem oldMediaItem = (MediaItem) oldItems.get(oldPos);
        MediaItem newMediaItem = (MediaItem) newItems.get(newPos);
        // Matching on uri lets a changed item be reported as a change rather than a removal plus
        // an insertion. For example, an old and a new item with the same uri but unequal contents
        // give true here and false from areContentsTheSame. A null uri on the old item throws
        // NullPointerException.
        boolean areItemsTheSame = oldMediaItem.uri.equals(newMediaItem.uri);
        timber.log.Timber.v("oldMediaItem=%s newMediaItem=%s areItemsTheSame=%b", new Object[]{oldMediaItem, newMediaItem, areItemsTheSame});
        return areItemsTheSame;
    }

    @Override
    public String toString() {
        // Prints only the two list sizes, followed by Object's default string.
        return "MediaItemAdapterCallback{" +
                "oldItems=" + oldItems.size() +
                ", newItems=" + newItems.size() +
                "} " + super.toString();
    }
}
