package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The root of this binding is itself an image view, and getRoot returns it directly.
 */
public final class SingleImageBinding implements ViewBinding {
    public final AppCompatImageView rootView;

    public SingleImageBinding(AppCompatImageView rootView, AppCompatImageView image) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
