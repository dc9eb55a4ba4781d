/*
 * Shared, mutable model of the folder path being chosen: an ordered FolderItem list, one per path
 * segment, plus the root path, a name whose item is never removable, and a storage key. Tasks
 * rebuild, extend and reselect the list from background threads and return this same list object.
 * The list is therefore changed in place rather than replaced. rootPath, selectedName and label
 * are assigned outside this class.
 */
package app.folder.scopedstorage.select;

import app.data.live.DisplayUnit;
import app.prefs.PrefsStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FolderPathState {

    /**
     * 16 dp converted to pixels; an item at depth i gets (i + 1) times this value.
     */
    public static final int indentStep = DisplayUnit.DP.toPx(16);
    public final PrefsStore storage;
    public List<FolderItem> items = new ArrayList<>();
    public String rootPath;
    public String selectedName;
    public String label;

    public FolderPathState(PrefsStore storage) {
        this.storage = storage;
    }

    /**
     * Exactly one item is left selected; an index outside the list, such as -1 on an empty list,
     * throws.
     */
    public final void select(int index) {
        clearSelection();
        items.get(index).selected = true;
    }

    public final void clearSelection() {
        Iterator<FolderItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            FolderItem item = iterator.next();
            item.selected = false;
        }
    }

    /**
     * Clears and refills the same list. Empty names are skipped but still count toward the indent:
     * "/Pictures" splits into "" and "Pictures", so Pictures gets 2 * indentStep. An item named
     * selectedName is built as not removable.
     */
    public final void rebuildItems(List<String> filteredFolderNames) {
        this.items.clear();
        List<FolderItem> allItems = items;
        List<FolderItem> displayItems = new ArrayList<>();
        for (int i = 0; i < filteredFolderNames.size(); ++i) {
            String folderName = filteredFolderNames.get(i);
            if (!folderName.isEmpty()) {
                displayItems.add(new FolderItem(
                        folderName,
                        (i + 1) * indentStep,
                        !folderName.equals(selectedName)
                ));
            }
        }
        allItems.addAll(displayItems);
    }
}
