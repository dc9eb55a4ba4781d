/*
 * Keeps the views of the video editor's options layout as fields, so the screen reaches them
 * directly without a lookup. It only stores what the constructor is given.
 */
package app.main.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** Holds the video editor's options screen: the video's frame, the toolbar and the options grid. */
public final class EditVideoOptionsBinding implements ViewBinding {
    /**
     * getRoot returns this field, not rootLayout; the two are passed in separately.
     */
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final Guideline guideline;
    public final ConstraintLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final AppCompatImageView videoFrame;

    public EditVideoOptionsBinding(ConstraintLayout root, RecyclerView recyclerView, Guideline guideline,
            ConstraintLayout rootLayout, MaterialToolbar toolbar, AppCompatImageView videoFrame) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.videoFrame = videoFrame;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
