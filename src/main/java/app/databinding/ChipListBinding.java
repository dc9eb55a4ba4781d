/*
 * Binds the gallery screen: a CoordinatorLayout holding a chip group, a swipe-to-refresh list, a
 * toolbar and two included sub-layouts, each wrapped in its own binding. inflate drives
 * everything: it inflates fragment_media, builds a ButtonBarBinding and a ToolbarBinding from the
 * included views, and then passes all the views it looked up to the constructor, which keeps the
 * ones exposed as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.tools.screenshot.R;

public final class ChipListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    /**
     * Wraps the included_list sub-layout; its root is the LinearLayout found by that id.
     */
    @NonNull
    public final ButtonBarBinding includedList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ChipGroup chipGroup;

    /**
     * Wraps the included_toolbar sub-layout, built from that ConstraintLayout and three child
     * views found inside it.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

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
        this.includedList = includedList;
        this.recyclerView = recyclerView;
        this.chipGroup = chipGroup;
        this.includedToolbar = includedToolbar;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /** Inflates the gallery screen, fragment_media, with its empty view and pick-media buttons. */
    public static ChipListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the CoordinatorLayout itself; when
        // attachToParent is true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups for the included layouts search only inside the included view, so ids such as
        // clear_filters_button are resolved within that subtree.
        View list = root.findViewById(R.id.included_list);
        // The cast requires included_list to be a LinearLayout in the layout, or a
        // ClassCastException is thrown here.
        ButtonBarBinding includedList = new ButtonBarBinding((LinearLayout) list,
                list.findViewById(R.id.clear_filters_button), list.findViewById(R.id.empty_text),
                list.findViewById(R.id.empty_image));
        View fabs = root.findViewById(R.id.included_toolbar);
        ToolbarBinding includedToolbar = new ToolbarBinding((ConstraintLayout) fabs,
                fabs.findViewById(R.id.main_fab), fabs.findViewById(R.id.pick_image_fab),
                fabs.findViewById(R.id.pick_video_fab));
        // Arguments are matched by position, so each id must stay in the slot of the parameter
        // that keeps its view; for example recycler_view must stay seventh to land in
        // recyclerView.
        return new ChipListBinding((CoordinatorLayout) root, root.findViewById(R.id.all_chip),
                root.findViewById(R.id.images_chip), root.findViewById(R.id.chip_scroll), includedList,
                root.findViewById(R.id.video_chip), root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.chip_group), includedToolbar, root.findViewById(R.id.swipe_refresh),
                root.findViewById(R.id.media_toolbar), root.findViewById(R.id.audio_chip));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
