/*
 * Wraps a ConstraintLayout holding a single RecyclerView; root and rootView are two names for the
 * same layout object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stored as given; the class does no lookup by id, so the caller supplies it together with
     * root.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /** The root, under the name the emoji dialog reads. */
    @NonNull
    public final ConstraintLayout rootView;

    public RecyclerLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.rootView = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
