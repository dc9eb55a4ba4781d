/*
 * Gathers the views of a settings screen and two nested bindings, one for a frame panel and one
 * for a small native ad. The views are buttons, cards, a check box, a switch, texts, a progress
 * bar and an extended floating action button. Each final field receives the constructor argument
 * of the same name, and getRoot returns the CoordinatorLayout root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Not final, so it can be subclassed.
 */
public class SettingsBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final MaterialButton btn1;

    public final MaterialButton btn2;

    public final MaterialButton btn4;

    public final MaterialCardView card1;

    public final MaterialCardView card2;

    public final MaterialCardView card3;

    public final MaterialCheckBox checkBox;

    public final ExtendedFloatingActionButton extendedFab;

    public final FrameOnlyBinding frameOnlyLayout;

    public final NativeAdSmallBinding nativeAdLayout;

    public final LinearProgressIndicator progressBar;

    public final ConstraintLayout rootLayout1;

    public final SwitchMaterial switchMaterial;

    public final MaterialTextView text1;

    public final MaterialTextView text5;

    public final MaterialTextView text6;

    public final ConstraintLayout view1;

    public final ConstraintLayout view2;

    /** The home screen's names for its overlay card, ad card, content layout, preview and ad panel. */
    public MaterialCardView thirdCard;

    /**
     * Neither final nor a constructor argument, so any holder of the binding can reassign it after
     * construction.
     */
    public MaterialCardView secondCard;

    /**
     * Mutable like the cards above it; its value is whatever was last assigned.
     */
    public ConstraintLayout firstLayout;

    /**
     * Typed as the nested FrameOnlyBinding rather than a view, so callers reach the panel's views
     * through it.
     */
    public FrameOnlyBinding includedPanel;

    /**
     * Same type as nativeAdLayout but a separate field, so assigning one does not change the
     * other.
     */
    public NativeAdSmallBinding nativeAdSmall;

    /**
     * Same-typed arguments sit side by side (cards, texts and constraint layouts), so a call site
     * must follow the declared order exactly; swapping view1 and view2, for example, compiles and
     * swaps what each field holds.
     */
    public SettingsBinding(CoordinatorLayout rootView, MaterialButton btn1, MaterialButton btn2,
            MaterialTextView btn3, MaterialButton btn4, MaterialCardView card1,
            MaterialCardView card2, MaterialCardView card3, MaterialCardView card4,
            MaterialCheckBox checkBox, ExtendedFloatingActionButton extendedFab,
            FrameOnlyBinding frameOnlyLayout, NativeAdSmallBinding nativeAdLayout,
            NestedScrollView nestedScrollView, LinearProgressIndicator progressBar,
            ConstraintLayout rootLayout1, SwitchMaterial switchMaterial, MaterialTextView text1,
            MaterialTextView text2, MaterialTextView text3, MaterialTextView text4,
            MaterialTextView text5, MaterialTextView text6, MaterialTextView text7,
            ConstraintLayout view1, ConstraintLayout view2, ConstraintLayout view3) {
        this.rootLayout = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn4 = btn4;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.checkBox = checkBox;
        this.extendedFab = extendedFab;
        this.frameOnlyLayout = frameOnlyLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.progressBar = progressBar;
        this.rootLayout1 = rootLayout1;
        this.switchMaterial = switchMaterial;
        this.text1 = text1;
        this.text5 = text5;
        this.text6 = text6;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
