/*
 * Handles a drawer item tap on the main screen. The bottom-navigation menu is checked first, so an
 * id that is also a tab selects the tab. Otherwise the item is looked up among the social link
 * tasks. The drawer closes only when one of these handled the item; an unknown item returns false
 * and leaves the drawer open.
 */
package app.home;

import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.screenshot.R;

import app.ui.task.Task;

/**
 * Opens the drawer's items on the main screen: an item with the id of a bottom-navigation tab
 * (gallery, premium) selects that tab, a social item opens its link; the drawer then closes.
 */
public class DrawerNavigator implements Navigator {

    public final Fragment host;
    public final SocialLinks links;

    public DrawerNavigator(Fragment host, SocialLinks links) {
        this.host = host;
        this.links = links;
    }

    @Override
    public boolean open(MenuItem item) {
        // requireView throws IllegalStateException when the host fragment has no view, so open may
        // only run while the main screen's view exists.
        View view = host.requireView();
        BottomNavigationView tabs = view.findViewById(R.id.bottom_nav_view_main);
        // The link is looked up before the tab check, so it is computed even when a tab wins.
        Task<?> link = link(item.getItemId());
        if (tabs.getMenu().findItem(item.getItemId()) != null) {
            tabs.setSelectedItemId(item.getItemId());
        } else if (link != null) {
            link.get();
        } else {
            return false;
        }
        ((DrawerLayout) view.findViewById(R.id.drawer_layout)).closeDrawers();
        return true;
    }

    /** The social link the item names, or null. */
    public Task<?> link(int itemId) {
        // For example, nav_twitter gives links.twitter. An id matching none of the four gives
        // null, and a link field that is null also gives null.
        if (itemId == R.id.nav_instagram) {
            return links.instagram;
        } else if (itemId == R.id.nav_facebook) {
            return links.facebook;
        } else if (itemId == R.id.nav_youtube) {
            return links.youtube;
        } else if (itemId == R.id.nav_twitter) {
            return links.twitter;
        }
        return null;
    }
}
