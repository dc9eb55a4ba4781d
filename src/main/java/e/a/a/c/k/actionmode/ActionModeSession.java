package e.a.a.c.k.actionmode;

import e.a.a.c.recycler.BindableItem;

import java.util.List;

/**
 * Interface used to interact with an action mode session.
 *
 */
public interface ActionModeSession
        extends BindableItem {

    Object getKey();

    void setHidden(boolean hidden);

    /**
     * Interface extended by {@link ActionModeLifecycle}.
     */
    interface SessionOps {

        boolean canMerge(ActionModeSession other);

        void onSelected();

        void onUnselected();

        List<BindableItem> getItems();


        /**
         * Finds the position of an item in the list from getItems.
         */
        int indexOf(Object item);

        /** Same as getItems. */
        default List<BindableItem> getSelectedItems() {
            return getItems();
        }

        /** Same as indexOf. */
        default int selectionIndexOf(Object item) {
            return indexOf(item);
        }
    }
}
