/*
 * Wraps a FrameLayout that is itself the whole overlay, storing it as both rootLayout and root;
 * getRoot returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class SelectedOverlayBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    /** The overlay, which is the root. */
    public final FrameLayout root;

    /**
     * Nothing is looked up; the view passed in is the entire binding.
     */
    public SelectedOverlayBinding(FrameLayout rootView) {
        this.root = rootView;
        this.rootLayout = rootView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
