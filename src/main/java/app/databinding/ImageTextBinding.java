/*
 * Holds one slider page's views: a title, a description, an icon and a nested single-image
 * binding. icon, descText and imageLayout also get a second name that points at the same object,
 * so code using either name sees the same view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Not final, unlike most bindings here, so it can be subclassed.
 */
public class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final MaterialTextView descText;

    public final MaterialTextView titleText;

    public final AppCompatImageView icon;

    public final SingleImageBinding imageLayout;

    /** The slider pages' names: the picture, the subtitle and the play-icon holder. */
    public final AppCompatImageView iconImage;
    public final MaterialTextView subtitleText;
    public final SingleImageBinding contentHolder;

    public ImageTextBinding(ConstraintLayout rootView, MaterialTextView descText,
            MaterialTextView titleText, AppCompatImageView icon, SingleImageBinding imageLayout) {
        this.rootLayout = rootView;
        this.descText = descText;
        this.titleText = titleText;
        this.icon = icon;
        this.imageLayout = imageLayout;
        this.iconImage = icon;
        this.subtitleText = descText;
        this.contentHolder = imageLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
