/*
 * Wraps an already-inflated screen holding a toolbar and a bottom navigation bar; the constructor
 * stores each under two field names that share one object, and getRoot returns the
 * ConstraintLayout root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final BottomNavigationView bottomNav;

    public final MaterialToolbar toolbar;

    /** The main screen's names for toolbar and bottomNav. */
    public final MaterialToolbar toolbarTop;

    public final BottomNavigationView bottomNavigation;

    /**
     * No lookup happens here: callers pass views already found, and a null argument is stored as
     * given.
     */
    public BottomNavBinding(ConstraintLayout rootView, BottomNavigationView bottomNav,
            FragmentContainerView navHostFragment, MaterialToolbar toolbar) {
        this.rootLayout = rootView;
        this.bottomNav = bottomNav;
        this.toolbar = toolbar;
        this.toolbarTop = toolbar;
        this.bottomNavigation = bottomNav;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
