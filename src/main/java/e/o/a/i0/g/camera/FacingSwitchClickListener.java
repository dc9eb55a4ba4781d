package e.o.a.i0.g.camera;

import android.view.View;

import e.l.a.m.e_2;

/**
 * Toggles the floating camera between front and back lenses on each click.
 */
public final class FacingSwitchClickListener implements View.OnClickListener {
    public final FloatingCameraWindow floatingWindow;

    @Override
    public final void onClick(View view) {
        FloatingCameraWindow floatingWindow = this.floatingWindow;
        int ordinal = floatingWindow.cameraView.getFacing().ordinal();
        // Ordinal 0 switches to FRONT and ordinal 1 switches to BACK; any other facing is left
        // unchanged.
        if (ordinal != 0) {
            if (ordinal == 1) {
                floatingWindow.cameraView.setFacing(e_2.BACK);
            }
        } else {
            floatingWindow.cameraView.setFacing(e_2.FRONT);
        }
    }

    public FacingSwitchClickListener(FloatingCameraWindow floatingWindow) {
        this.floatingWindow = floatingWindow;
    }
}
