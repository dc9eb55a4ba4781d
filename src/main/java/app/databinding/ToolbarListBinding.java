/*
 * Holds a list screen's RecyclerView, toolbar and an icon under a ConstraintLayout root; each
 * final field receives the argument of the same name, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final RecyclerView listView;

    public final MaterialToolbar toolbar;

    public final AppCompatImageView icon;

    /**
     * rootView and relativeLayout share a type, so swapping them at a call site compiles and
     * changes the view getRoot returns.
     */
    public ToolbarListBinding(ConstraintLayout rootView, RecyclerView listView, Guideline guide,
            ConstraintLayout relativeLayout, MaterialToolbar toolbar, AppCompatImageView icon) {
        this.rootLayout = rootView;
        this.listView = listView;
        this.toolbar = toolbar;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
