/*
 * Holds a scrolling settings form under a NestedScrollView: two dividers, five icons, three
 * LinearLayout rows, a ConstraintLayout of controls, a text input with its layout, a slider and
 * four labels. The constructor takes every view of the layout in a fixed positional order and
 * keeps a subset as public final fields; callers read those fields instead of looking views up by
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsFormBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final NestedScrollView root;

    /**
     * Typed as plain View, so any kind of view passed here or to dividerBottom compiles.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final AppCompatImageView iconFive;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final Slider slider;

    @NonNull
    public final MaterialTextView labelOne;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final MaterialTextView labelTwo;

    @NonNull
    public final MaterialTextView labelThree;

    @NonNull
    public final MaterialTextView labelFour;

    /**
     * Order matters most where types repeat: there are nine MaterialTextView parameters, six
     * AppCompatImageView ones and three LinearLayout rows, so swapping two of the same type
     * compiles without error. For example iconFive is the ninth argument, after expandIcon, not
     * the eighth.
     */
    public SettingsFormBinding(
            @NonNull NestedScrollView root,
            @NonNull View dividerTop,
            @NonNull View dividerBottom,
            @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree,
            @NonNull AppCompatImageView iconFour,
            @NonNull AppCompatImageView expandIcon,
            @NonNull AppCompatImageView iconFive,
            @NonNull ConstraintLayout controlsLayout,
            @NonNull TextInputLayout inputLayout,
            @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull ConstraintLayout expandLayout,
            @NonNull LinearLayout rowThree,
            @NonNull Slider slider,
            @NonNull MaterialTextView labelOneValue,
            @NonNull MaterialTextView textOne,
            @NonNull MaterialTextView labelOne,
            @NonNull TextInputEditText inputField,
            @NonNull MaterialTextView labelTwo,
            @NonNull MaterialTextView labelThree,
            @NonNull MaterialTextView textTwo,
            @NonNull MaterialTextView textThree,
            @NonNull MaterialTextView textFour,
            @NonNull MaterialTextView labelFour) {
        this.root = root;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.controlsLayout = controlsLayout;
        this.inputLayout = inputLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.slider = slider;
        // labelOne is the nineteenth argument, with labelOneValue and textOne just ahead of it;
        // all three are MaterialTextViews, so the compiler cannot tell them apart.
        this.labelOne = labelOne;
        this.inputField = inputField;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
