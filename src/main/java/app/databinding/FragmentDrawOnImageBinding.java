/*
 * Builds the draw-on-image screen. inflate creates the layout with no parent, looks up each part
 * by id and passes them to the constructor, then binds the attributes sheet once the object
 * exists. The canvas, background image and frame are each stored under two names that share one
 * object. getRoot returns the CoordinatorLayout so callers need no cast.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.byox.drawview.views.DrawView;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentDrawOnImageBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final AppbarLayoutBinding appbarLayout;

    public final DrawView canvas;

    public final AppCompatImageView image;

    public final FrameLayout imageFrame;

    public final MaterialToolbar toolbar;

    /** The canvas, the image under it and the frame holding both, under the names the draw screen uses. */
    public final DrawView drawView;
    public final AppCompatImageView drawViewBackgroundImage;
    public final FrameLayout captureView;
    /** The attributes sheet; set by inflate. */
    public DrawAttributesBinding bottomSheetDrawAttrs;

    /** Inflates the draw screen's layout and binds its views. */
    public static FragmentDrawOnImageBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent the root gets no layout params from one, and the caller must attach it.
        View root = inflater.inflate(com.tools.screenshot.R.layout.fragment_draw_on_image, null, false);
        // findViewById is generic, so each result is cast to the parameter type it fills; a view
        // of another type there throws ClassCastException, and nothing here checks a lookup for
        // null.
        FragmentDrawOnImageBinding binding = new FragmentDrawOnImageBinding((CoordinatorLayout) root,
                new AppbarLayoutBinding(root.findViewById(com.tools.screenshot.R.id.appbar_layout)),
                root.findViewById(com.tools.screenshot.R.id.draw_view),
                root.findViewById(com.tools.screenshot.R.id.draw_view_background_image),
                root.findViewById(com.tools.screenshot.R.id.image_frame),
                root.findViewById(com.tools.screenshot.R.id.toolbar_draw_on_image));
        // The sheet is bound after construction because bottomSheetDrawAttrs is neither final nor
        // a constructor argument; it stays null until this line.
        binding.bottomSheetDrawAttrs = new DrawAttributesBinding(root.findViewById(com.tools.screenshot.R.id.bottom_sheet_draw_attrs));
        return binding;
    }

    public FragmentDrawOnImageBinding(CoordinatorLayout rootView, AppbarLayoutBinding appbarLayout,
            DrawView canvas, AppCompatImageView image, FrameLayout imageFrame,
            MaterialToolbar toolbar) {
        this.rootLayout = rootView;
        this.appbarLayout = appbarLayout;
        this.canvas = canvas;
        this.image = image;
        this.imageFrame = imageFrame;
        this.toolbar = toolbar;
        this.drawView = canvas;
        this.drawViewBackgroundImage = image;
        this.captureView = imageFrame;
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

}
