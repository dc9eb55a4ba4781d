package app.menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import app.pref.icon.DrawableIcon;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import com.tools.screenshot.R;

@SuppressLint("RestrictedApi")
public class MenuPopupTinter {

    public final int menuResId;
    public MenuBuilder.Callback callback;

    public MenuPopupTinter(int menuResId) {
        this.menuResId = menuResId;
    }

    public void showPopupMenu(View view, Integer color) {
        MenuBuilder menu = new MenuBuilder(view.getContext());
        // The callback must be set before showing; a null callback means item clicks go unhandled
        // here.
        menu.setCallback(callback);
        new MenuInflater(view.getContext()).inflate(menuResId, menu);

        // Null color leaves the inflated icons untinted.
        if (color != null) {
            tintActionPlusMenuItems(view.getContext(), menu, color);
        }

        MenuPopupHelper popupMenu = new MenuPopupHelper(view.getContext(), menu, view, false, R.attr.popupMenuStyle, 0);
        popupMenu.setForceShowIcon(true);
        // Showing returns false when there is no anchor view; this is reported as an exception
        // rather than silently doing nothing.
        if (!popupMenu.tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    // Tints the icon of every item in the menu with the given color.
    private static void tintActionPlusMenuItems(Context context, MenuBuilder menu, int color) {
        // Assumes every item has an icon; a menu item without one reaches the tint call with no
        // drawable.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            DrawableIcon drawableIcon = new DrawableIcon(icon);
            // The icon is wrapped and mutated before tinting, so other users of the same icon stay
            // untinted, and the wrapped drawable replaces the original on the item.
            Drawable drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawableIcon.drawable).mutate();
            drawable.setTint(color);
            drawableIcon.drawable = drawable;
            item.setIcon(drawable);
        }
    }

    /**
     * Supplies an empty implementation of the second callback method so subclasses only implement
     * item selection.
     */
    public static abstract class MenuCallback implements MenuBuilder.Callback {

        @Override
        public void onMenuModeChange(MenuBuilder menu) {}
    }

    /** Same as showPopupMenu, under the name the merge screen calls. */
    public void show(View view, Integer color) {
        showPopupMenu(view, color);
    }
}
