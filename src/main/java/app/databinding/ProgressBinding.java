/*
 * Holds the views of a progress screen inside a CoordinatorLayout root with an inner
 * ConstraintLayout. They are circular and linear indicators, a progress text, a path text, done,
 * next and previous buttons, and left and right image views. The constructor stores each argument
 * in the field of the same name, and getRoot returns the outer root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final CircularProgressIndicator circularProgressIndicator;

    public final MaterialButton doneButton;

    public final MaterialButton nextButton;

    public final MaterialButton previousButton;

    public final AppCompatImageView left;

    public final AppCompatImageView right;

    public final LinearProgressIndicator linearProgressIndicator;

    public final MaterialTextView path;

    public final MaterialTextView progressText;

    public final ConstraintLayout rootLayout1;

    /**
     * Three MaterialButton arguments come in a row, as do two image views and two text views, so
     * the compiler cannot catch a swapped pair at a call site. The order is done, next, previous,
     * then left, right, then path, progressText.
     */
    public ProgressBinding(CoordinatorLayout rootView,
            CircularProgressIndicator circularProgressIndicator, MaterialButton doneButton,
            MaterialButton nextButton, MaterialButton previousButton, AppCompatImageView left,
            AppCompatImageView right, LinearProgressIndicator linearProgressIndicator,
            MaterialTextView path, MaterialTextView progressText, ConstraintLayout rootLayout1) {
        this.rootLayout = rootView;
        this.circularProgressIndicator = circularProgressIndicator;
        this.doneButton = doneButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.left = left;
        this.right = right;
        this.linearProgressIndicator = linearProgressIndicator;
        this.path = path;
        this.progressText = progressText;
        this.rootLayout1 = rootLayout1;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
