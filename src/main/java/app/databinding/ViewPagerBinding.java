/*
 * Holds a pager screen's ViewPager2, toolbar and a horizontal RecyclerView under a
 * CoordinatorLayout root; the list is also exposed as editOptions, which holds the same object.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public final class ViewPagerBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final RecyclerView horizontalListView;

    public final MaterialToolbar toolbar;

    public final ViewPager2 viewPager;

    /** The horizontal list, under the name the image editor uses for its edit options. */
    public final RecyclerView editOptions;

    /**
     * horizontalListView goes into two fields, so an adapter or listener set through
     * horizontalListView or through editOptions acts on one list.
     */
    public ViewPagerBinding(CoordinatorLayout rootView, ConstraintLayout constraintLayout,
            RecyclerView horizontalListView, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootLayout = rootView;
        this.horizontalListView = horizontalListView;
        this.editOptions = horizontalListView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
