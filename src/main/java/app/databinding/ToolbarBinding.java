/*
 * Holds three floating action buttons in a ConstraintLayout root and gives each two more names.
 * collageButton is also mainFab and fabMenu, cropButton is pickImageFab and fabImage, and
 * graffitiButton is pickVideoFab and fabVideo. All three names of a button share one object, so a
 * click listener set through any of them replaces one set through another.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final FloatingActionButton collageButton;

    public final FloatingActionButton cropButton;

    public final FloatingActionButton graffitiButton;

    /** The pick-media menu's names for the root and its three buttons. */
    public final ConstraintLayout root;
    public final FloatingActionButton mainFab;
    public final FloatingActionButton fabMenu;
    public final FloatingActionButton pickImageFab;
    public final FloatingActionButton fabImage;
    public final FloatingActionButton pickVideoFab;
    public final FloatingActionButton fabVideo;

    /**
     * The three buttons share a type, so argument order alone decides which aliases each receives.
     */
    public ToolbarBinding(ConstraintLayout rootView, FloatingActionButton collageButton,
            FloatingActionButton cropButton, FloatingActionButton graffitiButton) {
        this.rootLayout = rootView;
        this.collageButton = collageButton;
        this.cropButton = cropButton;
        this.graffitiButton = graffitiButton;
        this.root = rootView;
        this.mainFab = collageButton;
        this.fabMenu = collageButton;
        this.pickImageFab = cropButton;
        this.fabImage = cropButton;
        this.pickVideoFab = graffitiButton;
        this.fabVideo = graffitiButton;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
