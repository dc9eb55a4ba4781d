/*
 * Holds an editor options screen under a CoordinatorLayout: a toolbar, an action button, a slider,
 * a circular progress indicator, a card with an image, several text views, and two drop-downs
 * whose types come from the video compress package. The constructor takes every view of the layout
 * in a fixed positional order and keeps a subset as public final fields, so other code reads these
 * fields after the views have been inflated and found.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.editor.video.compress.TargetVideoQualityDropDown;
import com.tools.screenshot.editor.video.compress.TargetVideoResolutionDropDown;

public final class EditorOptionsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final Slider slider;

    /**
     * Filled from the constructor's title parameter, not from any of the label parameters.
     */
    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final MaterialTextView textOne;

    @NonNull
    public final MaterialTextView textTwo;

    @NonNull
    public final TargetVideoQualityDropDown qualityDropDown;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TargetVideoResolutionDropDown resolutionDropDown;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Several parameters share a type, for instance seven MaterialTextView ones (labelOne to
     * labelFour, title, textOne, textTwo) and two TextInputLayout ones, so a call with two of them
     * swapped still compiles; the call site must match this order exactly.
     */
    public EditorOptionsBinding(
            @NonNull CoordinatorLayout root,
            @NonNull MaterialButton button,
            @NonNull ConstraintLayout controlsLayout,
            @NonNull Slider slider,
            @NonNull MaterialTextView labelOne,
            @NonNull MaterialTextView labelTwo,
            @NonNull MaterialTextView labelFour,
            @NonNull MaterialTextView labelThree,
            @NonNull MaterialCardView textOneLayout,
            @NonNull MaterialTextView title,
            @NonNull CircularProgressIndicator progress,
            @NonNull MaterialTextView textOne,
            @NonNull MaterialTextView textTwo,
            @NonNull TargetVideoQualityDropDown qualityDropDown,
            @NonNull TextInputLayout qualityLayout,
            @NonNull MaterialCardView card,
            @NonNull TargetVideoResolutionDropDown resolutionDropDown,
            @NonNull TextInputLayout resolutionLayout,
            @NonNull MaterialToolbar toolbar,
            @NonNull AppCompatImageView image) {
        this.root = root;
        this.button = button;
        this.slider = slider;
        this.titleText = title;
        this.progress = progress;
        this.textOne = textOne;
        this.textTwo = textTwo;
        // The quality and resolution drop-downs are distinct types, so the compiler catches a swap
        // between them.
        this.qualityDropDown = qualityDropDown;
        this.card = card;
        this.resolutionDropDown = resolutionDropDown;
        this.toolbar = toolbar;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
