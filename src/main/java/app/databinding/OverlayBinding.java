/*
 * Holds a CoordinatorLayout root and one child view, each stored as given; getRoot returns the
 * root, not the child.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class OverlayBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final View view;

    public OverlayBinding(CoordinatorLayout rootView, View view) {
        this.rootLayout = rootView;
        this.view = view;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
