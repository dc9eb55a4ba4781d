package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view is itself the root; there are no other views.
 */
public final class ImageOnlyBinding implements c.g0.a_2 {
    @NonNull
    public final AppCompatImageView rootView;

    /**
     * Stores the view as rootView.
     */
    public ImageOnlyBinding(@NonNull AppCompatImageView imageView) {
        this.rootView = imageView;
    }

    @Override
    @NonNull
    public View c() {
        return rootView;
    }
}
