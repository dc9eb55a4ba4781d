package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a video editor screen with a toolbar, a video view, a range slider, text, a checkbox, a
 * button and progress.
 */
public final class VideoEditorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final RangeSlider slider;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final VideoView videoView;

    /**
     * sliderLayout and textLayout are accepted but not stored.
     */
    public VideoEditorBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout sliderLayout,
            @NonNull MaterialButton button,
            @NonNull LinearProgressIndicator progress,
            @NonNull MaterialTextView title,
            @NonNull MaterialCheckBox checkbox,
            @NonNull AppCompatImageView image,
            @NonNull MaterialTextView subtitle,
            @NonNull RangeSlider slider,
            @NonNull MaterialTextView label,
            @NonNull MaterialToolbar toolbar,
            @NonNull MaterialCardView textLayout,
            @NonNull VideoView videoView) {
        // Each field gets the parameter of the same name; the order of assignment does not matter.
        this.root = root;
        this.button = button;
        this.progress = progress;
        this.title = title;
        this.checkbox = checkbox;
        this.image = image;
        this.subtitle = subtitle;
        // slider is a RangeSlider, so callers read a list of values from it rather than a single
        // value.
        this.slider = slider;
        this.label = label;
        this.toolbar = toolbar;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
