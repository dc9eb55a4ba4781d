package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds a list screen with chips, swipe refresh and two nested bindings.
 */
public final class ChipListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ButtonBarBinding includedList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The individual Chip arguments and chipScroll are not stored; only chipGroup is kept.
     */
    public ChipListBinding(
            @NonNull CoordinatorLayout root,
            @NonNull Chip buttonText,
            @NonNull Chip chip,
            @NonNull ConstraintLayout chipScroll,
            @NonNull ButtonBarBinding includedList,
            @NonNull Chip listButton,
            @NonNull RecyclerView recyclerView,
            @NonNull ChipGroup chipGroup,
            @NonNull ToolbarBinding includedToolbar,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull MaterialToolbar toolbar,
            @NonNull Chip textSize) {
        this.root = root;
        // includedList and includedToolbar are nested bindings; reach their views through them.
        this.includedList = includedList;
        this.recyclerView = recyclerView;
        this.chipGroup = chipGroup;
        this.includedToolbar = includedToolbar;
        this.swipeRefresh = swipeRefresh;
        // toolbar is stored apart from includedToolbar.
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
