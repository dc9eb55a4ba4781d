/*
 * Binds a dialog layout whose ConstraintLayout root holds one image view, and inflates that layout
 * itself, checking that the image is present before building the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.screenshot.R;

public final class DialogImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    /** The root, under the name the frame menu reads. */
    @NonNull
    public final ConstraintLayout rootView;

    public DialogImageBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView image) {
        this.root = root;
        this.image = image;
        this.rootView = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with a null parent, so the returned view is the layout's own root, which is
        // then cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.dialog_image, null, false);
        // attaching to a parent is not supported
        if (attachToParent) {
            throw null;
        }
        AppCompatImageView image = (AppCompatImageView) root.findViewById(R.id.image);
        // A missing image fails at once with a NullPointerException whose message ends with the
        // full resource name of the id, looked up from the root's resources, rather than letting a
        // null reach the @NonNull field.
        if (image == null) {
            String missingId = root.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DialogImageBinding((ConstraintLayout) root, image);
    }
}
