/*
 * Ties the drawer screen's root, its navigation view and the nested BottomNavBinding together.
 * appbar is also reachable as content and includedContent, and drawer as drawerLayout.
 */
package app.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

public final class NavigationDrawerBinding implements ViewBinding {
    public final DrawerLayout rootView;

    public final BottomNavBinding appbar;

    public final DrawerLayout drawer;

    public final NavigationView navView;

    /** The main screen's names for appbar and drawer. */
    public final BottomNavBinding content, includedContent;

    public final DrawerLayout drawerLayout;

    public NavigationDrawerBinding(DrawerLayout rootView, BottomNavBinding appbar,
            DrawerLayout drawer, NavigationView navView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.drawer = drawer;
        this.navView = navView;
        // The chained assignment sets includedContent first, then content to the same value, so
        // both point at appbar.
        this.content = this.includedContent = appbar;
        this.drawerLayout = drawer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
