/*
 * Inflates one slider page and binds its image, name and info texts and play icon. These go to the
 * image-text binding and are also kept under this class's names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

/**
 * One slider page (R.layout.media_slider_item): the picture, the file name and info texts and the
 * play icon, under the names the audio page uses.
 */
public class MediaSliderItemBinding extends ImageTextBinding {

    public final AppCompatImageView image;
    public final MaterialTextView fileNameText, fileInfoText;
    public final SingleImageBinding playIcon;

    /**
     * The super constructor takes the info text before the name text, and inflate passes them in
     * that order. Both are MaterialTextView, so a swap would still compile.
     */
    public MediaSliderItemBinding(ConstraintLayout root, MaterialTextView fileInfoText, MaterialTextView fileNameText,
            AppCompatImageView image, SingleImageBinding playIcon) {
        super(root, fileInfoText, fileNameText, image, playIcon);
        this.image = image;
        this.fileNameText = fileNameText;
        this.fileInfoText = fileInfoText;
        this.playIcon = playIcon;
    }

    /** Inflates the page and binds its views. */
    public static MediaSliderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent set to false and added by hand when asked, so parent must
        // be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.media_slider_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        AppCompatImageView play = view.findViewById(R.id.play_icon);
        // The single-image binding gets the play icon as both its root and its image.
        return new MediaSliderItemBinding((ConstraintLayout) view, view.findViewById(R.id.file_info_text),
                view.findViewById(R.id.file_name_text), view.findViewById(R.id.image), new SingleImageBinding(play, play));
    }
}
