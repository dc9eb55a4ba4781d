/*
 * Holds a ConstraintLayout screen with a toolbar and an image view, also taking a
 * FragmentContainerView in its constructor; the fields are set once from the arguments and never
 * change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Parameter order is root, image, fragment container, toolbar; all four types differ, so a
     * call with them out of order does not compile.
     */
    public ToolbarImageBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView image,
            @NonNull FragmentContainerView fragment,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.image = image;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
