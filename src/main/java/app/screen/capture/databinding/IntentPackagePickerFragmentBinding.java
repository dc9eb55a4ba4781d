/*
 * Holds the share picker's inflated views so the fragment can reach them without looking each one
 * up again.
 */
package app.screen.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;

/**
 * The share picker's views: its toolbar, the app grid and the loading progress bar.
 */
public final class IntentPackagePickerFragmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialToolbar pickAppTopToolbar;
    @NonNull
    public final ProgressBar appLoadingProgressBar;
    @NonNull
    public final RecyclerView appsRecyclerView;

    public IntentPackagePickerFragmentBinding(@NonNull LinearLayout root, @NonNull MaterialToolbar pickAppTopToolbar,
                                              @NonNull ProgressBar appLoadingProgressBar, @NonNull RecyclerView appsRecyclerView) {
        this.root = root;
        this.pickAppTopToolbar = pickAppTopToolbar;
        this.appLoadingProgressBar = appLoadingProgressBar;
        this.appsRecyclerView = appsRecyclerView;
    }

    /** Inflates R.layout.intent_package_picker_fragment and binds its views. */
    @NonNull
    public static IntentPackagePickerFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets its layout parameters apply, while false keeps the view
        // detached.
        View view = inflater.inflate(R.layout.intent_package_picker_fragment, parent, false);
        if (attachToParent) {
            // The view is added here only on request, and in that case parent must not be null.
            parent.addView(view);
        }
        // The layout's root is cast to LinearLayout, and each child is found by id in the inflated
        // tree. The constructor is given whatever findViewById returns.
        return new IntentPackagePickerFragmentBinding((LinearLayout) view,
                view.findViewById(R.id.pick_app_top_toolbar),
                view.findViewById(R.id.app_loading_progress_bar),
                view.findViewById(R.id.apps_recycler_view));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
