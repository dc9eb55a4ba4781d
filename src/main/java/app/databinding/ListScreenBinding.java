/*
 * Holds a list screen under a CoordinatorLayout: a toolbar, a RecyclerView and a circular progress
 * indicator, all supplied already inflated and kept as final fields for the screen code to drive.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ListScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * All three child parameters have distinct types, so a call with them out of order fails to
     * compile rather than binding the wrong view.
     */
    public ListScreenBinding(
            @NonNull CoordinatorLayout root,
            @NonNull CircularProgressIndicator progressIndicator,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
