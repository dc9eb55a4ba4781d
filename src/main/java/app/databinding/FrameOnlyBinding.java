package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Only the frame root is kept.
 */
public final class FrameOnlyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * startImage and text are accepted but not stored.
     */
    public FrameOnlyBinding(
            @NonNull FrameLayout root,
            @NonNull ImageView startImage,
            @NonNull TextView text) {
        this.root = root;
        this.view = startImage;
    }

    /** The framed image, the view the home screen sizes as the floating button preview. */
    public View view;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
