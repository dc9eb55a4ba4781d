package app.home;

import android.view.MenuItem;

/**
 * Opens what the drawer's items lead to.
 */
public interface Navigator {

    /** Opens what the item names; false when it names nothing this navigator opens. */
    boolean open(MenuItem item);
}
