/*
 * Wraps a layout whose root is itself an image view, storing it as both rootView and root; getRoot
 * returns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class SingleImageBinding implements ViewBinding {
    public final AppCompatImageView rootView;
    /** Same as rootView. */
    public final AppCompatImageView root;

    /**
     * No lookup or null check; the root is kept exactly as passed.
     */
    public SingleImageBinding(AppCompatImageView rootView, AppCompatImageView image) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
