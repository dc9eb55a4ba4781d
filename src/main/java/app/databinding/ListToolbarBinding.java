/*
 * Holds a list screen's RecyclerView and toolbar under a CoordinatorLayout root; the constructor
 * stores what it is given and getRoot returns that root.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListToolbarBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final RecyclerView listView;

    public final MaterialToolbar toolbar;

    /**
     * rootView and mainLayout share a type, so swapping them at a call site compiles and changes
     * which view getRoot returns.
     */
    public ListToolbarBinding(CoordinatorLayout rootView, CoordinatorLayout mainLayout,
            RecyclerView listView, MaterialToolbar toolbar) {
        this.rootLayout = rootView;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
