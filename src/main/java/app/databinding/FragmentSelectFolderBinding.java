/*
 * Holds the folder picker's root, its coordinator layout, its folder list and its toolbar, all
 * received ready-made from the caller.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The folder picker's views: its folder list under the top toolbar.
 */
public final class FragmentSelectFolderBinding implements ViewBinding {

    public final CoordinatorLayout rootView;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView folders;
    public final MaterialToolbar toolbar;

    /**
     * Nothing is looked up here. rootView and coordinatorLayout are separate parameters, and
     * getRoot returns rootView.
     */
    public FragmentSelectFolderBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout,
            RecyclerView folders, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.folders = folders;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
