/*
 * Stores twenty views passed by position, several under two field names or under a name other than
 * their parameter's. Aliased fields hold the same view object, so either name reaches the same
 * widget. All fields are final, so the pairing cannot change after construction. Nothing is
 * inflated or checked here, and a null argument is stored as given.
 */
package com.tools.screenshot.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.editor.video.compress.TargetVideoQualityDropDown;
import com.tools.screenshot.editor.video.compress.TargetVideoResolutionDropDown;

/**
 * Binds the compress screen (R.layout.fragment_compress_video); the fragment looks the views up itself.
 * Some views are held under a second name, the one the screen's listeners read them by.
 */
public final class FragmentCompressVideoBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton button;
    public final ConstraintLayout cardsContainer;
    /** The cards' container, under the name the option listeners animate it by. */
    public final ConstraintLayout infoView;
    public final Slider slider;
    public final MaterialTextView labelOriginalVideo;
    public final MaterialTextView labelQuality;
    public final MaterialTextView labelResolution;
    public final MaterialTextView labelTargetVideo;
    public final MaterialCardView originalVideoCard;
    /** The source video's name and size. */
    public final MaterialTextView titleText;
    public final CircularProgressIndicator progress;
    /** The chosen quality's percent. */
    public final MaterialTextView valueText;
    /** The chosen resolution's size. */
    public final MaterialTextView sizeText;
    public final TargetVideoQualityDropDown qualityDropDown;
    /**
     * The same object as qualityDropDown.
     */
    public final TargetVideoQualityDropDown qualitySpinner;
    public final TextInputLayout qualityDropDownLayout;
    public final MaterialCardView targetVideoCard;
    public final TargetVideoResolutionDropDown resolutionDropDown;
    /**
     * The same object as resolutionDropDown.
     */
    public final TargetVideoResolutionDropDown resolutionSpinner;
    public final TextInputLayout resolutionDropDownLayout;
    public final MaterialToolbar toolbar;
    public final AppCompatImageView image;

    /**
     * Arguments are matched by position only, and seven of them are MaterialTextView. Swapping two
     * of the same type compiles and silently puts data in the wrong view.
     */
    public FragmentCompressVideoBinding(CoordinatorLayout rootView, MaterialButton button, ConstraintLayout cardsContainer,
            Slider slider, MaterialTextView labelOriginalVideo, MaterialTextView labelQuality,
            MaterialTextView labelResolution, MaterialTextView labelTargetVideo, MaterialCardView originalVideoCard,
            MaterialTextView originalVideoMetadata, CircularProgressIndicator progress, MaterialTextView selectedQuality,
            MaterialTextView selectedResolution, TargetVideoQualityDropDown qualityDropDown,
            TextInputLayout qualityDropDownLayout, MaterialCardView targetVideoCard,
            TargetVideoResolutionDropDown resolutionDropDown, TextInputLayout resolutionDropDownLayout,
            MaterialToolbar toolbar, AppCompatImageView videoFrame) {
        this.rootView = rootView;
        this.button = button;
        this.cardsContainer = cardsContainer;
        // infoView is cardsContainer itself, not a separate view.
        this.infoView = cardsContainer;
        this.slider = slider;
        this.labelOriginalVideo = labelOriginalVideo;
        this.labelQuality = labelQuality;
        this.labelResolution = labelResolution;
        this.labelTargetVideo = labelTargetVideo;
        this.originalVideoCard = originalVideoCard;
        // The metadata text view is exposed as titleText; no field keeps the parameter's name.
        this.titleText = originalVideoMetadata;
        this.progress = progress;
        // selectedQuality becomes valueText and selectedResolution becomes sizeText, so search by
        // field name, not parameter name, when tracing where they are read.
        this.valueText = selectedQuality;
        this.sizeText = selectedResolution;
        this.qualityDropDown = qualityDropDown;
        this.qualitySpinner = qualityDropDown;
        this.qualityDropDownLayout = qualityDropDownLayout;
        this.targetVideoCard = targetVideoCard;
        this.resolutionDropDown = resolutionDropDown;
        this.resolutionSpinner = resolutionDropDown;
        this.resolutionDropDownLayout = resolutionDropDownLayout;
        this.toolbar = toolbar;
        // The video frame image is exposed only under the name image.
        this.image = videoFrame;
    }

    @Override
    public View getRoot() {
        // Returns the coordinator root, the first argument.
        return rootView;
    }
}
