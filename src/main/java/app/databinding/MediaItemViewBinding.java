/*
 * Binds one square media tile: its image, play icon, favorite icon, duration text and a selection
 * overlay. inflate creates the layout, optionally adds it to a parent, then looks up each required
 * view in turn. The first missing view ends the chain and is reported by resource name in a
 * NullPointerException. The overlay gets its own SelectedOverlayBinding, and playIcon,
 * favoriteIcon and viewSelected each get a second field name that shares the object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

public final class MediaItemViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final MaterialTextView duration;

    public final AppCompatImageView favoriteIcon;

    public final AppCompatImageView image;

    public final AppCompatImageView playIcon;

    public final SelectedOverlayBinding viewSelected;
    /** The names the items bind them by: the play icon, the favorite icon and the selection overlay. */
    public final AppCompatImageView placeholder;
    public final AppCompatImageView favorite;
    public final SelectedOverlayBinding selection;

    public MediaItemViewBinding(ConstraintLayout rootView, MaterialTextView duration,
            AppCompatImageView favoriteIcon, AppCompatImageView image, AppCompatImageView playIcon,
            SelectedOverlayBinding viewSelected) {
        this.rootLayout = rootView;
        this.duration = duration;
        this.favoriteIcon = favoriteIcon;
        this.image = image;
        this.playIcon = playIcon;
        this.viewSelected = viewSelected;
        this.placeholder = playIcon;
        this.favorite = favoriteIcon;
        this.selection = viewSelected;
    }

    /**
     * Inflating with false and adding by hand means the returned root is the tile itself, never
     * the parent; with attachToParent true, parent must be non-null.
     */
    public static MediaItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.square_image_media_item, parent, false);
        if (attachToParent) {
            // The tile joins the parent before any lookup, so if a view turns out missing it stays
            // in the parent when the exception is thrown.
            parent.addView(root);
        }
        // id holds the view being looked up, so a missing one can be reported by name
        int id = R.id.duration_text;
        // Each later lookup runs only after this one succeeds, so id ends as the first id not
        // found; with duration and favorite found but image missing, the message names image.
        MaterialTextView duration = (MaterialTextView) root.findViewById(R.id.duration_text);
        if (duration != null) {
            id = R.id.favorite_image;
            AppCompatImageView favoriteIcon = (AppCompatImageView) root.findViewById(R.id.favorite_image);
            if (favoriteIcon != null) {
                id = R.id.image;
                AppCompatImageView image = (AppCompatImageView) root.findViewById(R.id.image);
                if (image != null) {
                    id = R.id.play_icon;
                    AppCompatImageView playIcon = (AppCompatImageView) root.findViewById(R.id.play_icon);
                    if (playIcon != null) {
                        id = R.id.view_selected;
                        View viewSelected = root.findViewById(R.id.view_selected);
                        if (viewSelected != null) {
                            // The overlay is found as a plain View and cast to FrameLayout for its
                            // binding; a different view type there throws ClassCastException.
                            SelectedOverlayBinding bindingViewSelected = new SelectedOverlayBinding((FrameLayout) viewSelected);
                            return new MediaItemViewBinding((ConstraintLayout) root, duration, favoriteIcon, image, playIcon, bindingViewSelected);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
