package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.byox.drawview.views.DrawView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the draw-on-image screen: a DrawView canvas, an image view, its frame and a toolbar.
 * appbarLayout is a nested binding, so its views are reached through that object rather than
 * through fields here.
 */
public final class FragmentDrawOnImageBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final AppbarLayoutBinding appbarLayout;

    public final DrawView canvas;

    public final AppCompatImageView image;

    public final FrameLayout imageFrame;

    public final MaterialToolbar toolbar;

    public FragmentDrawOnImageBinding(CoordinatorLayout rootView, AppbarLayoutBinding appbarLayout,
            DrawView canvas, AppCompatImageView image, FrameLayout imageFrame,
            MaterialToolbar toolbar) {
        this.rootLayout = rootView;
        this.appbarLayout = appbarLayout;
        this.canvas = canvas;
        this.image = image;
        this.imageFrame = imageFrame;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
