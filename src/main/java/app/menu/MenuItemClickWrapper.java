/*
 * Adapts a MenuItem.OnMenuItemClickListener to the MenuBuilder callback used by MenuPopupTinter,
 * so a popup's selections reach the listener and its boolean result is returned.
 */
package app.menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuItemClickWrapper extends MenuPopupTinter.MenuCallback {

    public final MenuItem.OnMenuItemClickListener listener;

    /**
     * The menuTinter argument is not stored or used.
     */
    public MenuItemClickWrapper(MenuPopupTinter menuTinter, MenuItem.OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return listener.onMenuItemClick(item);
    }
}
