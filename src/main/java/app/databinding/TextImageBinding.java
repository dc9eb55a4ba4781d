/*
 * Holds a folder row's text and icon under a ConstraintLayout root. text is also named textView
 * and newIcon is also named imageView, each pair sharing one object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextImageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final MaterialTextView text;

    public final AppCompatImageView newIcon;

    /** The folder row's names for text and newIcon. */
    public final MaterialTextView textView;
    public final AppCompatImageView imageView;

    /**
     * Two AppCompatImageView arguments sit on either side of text, so currentIcon and newIcon must
     * be passed in the declared order.
     */
    public TextImageBinding(ConstraintLayout rootView, AppCompatImageView currentIcon,
            MaterialTextView text, AppCompatImageView newIcon) {
        this.rootLayout = rootView;
        this.text = text;
        this.newIcon = newIcon;
        this.textView = text;
        this.imageView = newIcon;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
