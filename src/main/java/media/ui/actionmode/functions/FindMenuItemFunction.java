/*
 * Looks up a menu item in the menu of the ActionMode passed to apply, using the id fixed at
 * construction.
 */
package media.ui.actionmode.functions;

import android.view.ActionMode;

import java.util.function.Function;

public final class FindMenuItemFunction implements Function {
    public final int menuItemId;

    public FindMenuItemFunction(int menuItemId) {
        this.menuItemId = menuItemId;
    }

    @Override
    public final Object apply(Object actionMode) {
        // Yields null when the menu has no item with that id, as Menu.findItem does.
        return ((ActionMode) actionMode).getMenu().findItem(menuItemId);
    }
}
