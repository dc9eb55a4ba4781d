/*
 * Gives the crop screen typed access to its crop view, toolbar and four image buttons. The
 * constructor stores each view under its own name, then fills a second set of fields with the same
 * objects. The first, second, third and fourth image views become cropShapes, flipImage,
 * guidelines and rotateRight, and the root is both rootLayout and rootView. Nothing is looked up
 * or inflated here, so the caller supplies every view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropImageBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final CropImageView cropImageView;

    public final AppCompatImageView firstImageView;

    public final AppCompatImageView secondImageView;

    public final AppCompatImageView thirdImageView;

    public final AppCompatImageView fourthImageView;

    public final MaterialToolbar toolbar;

    /** The crop screen's names for the root and the four tool buttons. */
    public final CoordinatorLayout rootView;

    public final AppCompatImageView cropShapes;

    public final AppCompatImageView flipImage;

    public final AppCompatImageView guidelines;

    public final AppCompatImageView rotateRight;

    /**
     * The order of the four image arguments decides which alias each gets, so swapping two at a
     * call site compiles but swaps the tools they drive.
     */
    public CropImageBinding(CoordinatorLayout rootView, CropImageView cropImageView,
            AppCompatImageView firstImageView, AppCompatImageView secondImageView,
            AppCompatImageView thirdImageView, AppCompatImageView fourthImageView,
            MaterialToolbar toolbar) {
        this.rootLayout = rootView;
        this.cropImageView = cropImageView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.toolbar = toolbar;
        this.rootView = rootView;
        this.cropShapes = firstImageView;
        this.flipImage = secondImageView;
        this.guidelines = thirdImageView;
        this.rotateRight = fourthImageView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
