package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the collage, crop and graffiti floating action buttons under a ConstraintLayout root. All
 * fields are final, so each button reference is fixed once the binding is constructed.
 */
public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final FloatingActionButton collageButton;

    public final FloatingActionButton cropButton;

    public final FloatingActionButton graffitiButton;

    public ToolbarBinding(ConstraintLayout rootView, FloatingActionButton collageButton,
            FloatingActionButton cropButton, FloatingActionButton graffitiButton) {
        this.rootLayout = rootView;
        this.collageButton = collageButton;
        this.cropButton = cropButton;
        this.graffitiButton = graffitiButton;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
