/*
 * Binds a video editing screen: a VideoView, a range slider with start, end and position labels, a
 * play control image, a mute check box, an action button with a linear progress indicator, and a
 * toolbar. inflate loads video_editor_cutmute, finds each view by id and passes them to the
 * constructor, which stores every kept view twice, once under a short generic name and once under
 * a name matching its layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    /** The views again under the names the cut/mute screen reads. */
    public final ConstraintLayout rootLayout;
    /**
     * Each alias here is the same object as a short-named field above, for example
     * cutMuteActionButton is button and playPause is image, so code can use either name.
     */
    public final MaterialButton cutMuteActionButton;
    public final LinearProgressIndicator cutMuteOperationProgressBar;
    public final MaterialTextView endTimeLabel;
    public final MaterialCheckBox muteVideo;
    public final AppCompatImageView playPause;
    public final MaterialTextView playPos;
    public final RangeSlider rangeSlider;
    public final MaterialTextView startTimeLabel;

    /**
     * Arguments are positional and several repeat a type: three MaterialTextView ones (title,
     * subtitle, label) and two ConstraintLayout ones (root, sliderLayout), so swapping two of the
     * same type compiles but binds the wrong view.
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
        this.root = root;
        this.button = button;
        this.progress = progress;
        this.title = title;
        this.checkbox = checkbox;
        this.image = image;
        this.subtitle = subtitle;
        this.slider = slider;
        this.label = label;
        this.toolbar = toolbar;
        this.videoView = videoView;
        this.rootLayout = root;
        this.cutMuteActionButton = button;
        this.cutMuteOperationProgressBar = progress;
        // end_time_label arrives as the title parameter, so endTimeLabel and title are one view;
        // likewise start_time_label arrives as label and play_pos as subtitle.
        this.endTimeLabel = title;
        this.muteVideo = checkbox;
        this.playPause = image;
        this.playPos = subtitle;
        this.rangeSlider = slider;
        this.startTimeLabel = label;
    }

    /** Inflates R.layout.video_editor_cutmute and binds its views by id. */
    @NonNull
    public static VideoEditorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout's own root, which is cast
        // to ConstraintLayout; parent must be non-null when attachToParent is true, because
        // addView is then called on it.
        View root = inflater.inflate(com.tools.screenshot.R.layout.video_editor_cutmute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The id lookups follow the constructor's parameter order, for example end_time_label is
        // fifth so it lands in title; findViewById returns null for an id absent from the layout,
        // and that value is stored as it is.
        return new VideoEditorBinding((ConstraintLayout) root,
                root.findViewById(com.tools.screenshot.R.id.slider_layout),
                root.findViewById(com.tools.screenshot.R.id.cut_mute_action_button),
                root.findViewById(com.tools.screenshot.R.id.cut_mute_operation_progress_bar),
                root.findViewById(com.tools.screenshot.R.id.end_time_label),
                root.findViewById(com.tools.screenshot.R.id.mute_video),
                root.findViewById(com.tools.screenshot.R.id.play_pause),
                root.findViewById(com.tools.screenshot.R.id.play_pos),
                root.findViewById(com.tools.screenshot.R.id.range_slider),
                root.findViewById(com.tools.screenshot.R.id.start_time_label),
                root.findViewById(com.tools.screenshot.R.id.toolbar),
                root.findViewById(com.tools.screenshot.R.id.text_layout),
                root.findViewById(com.tools.screenshot.R.id.video_view));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
