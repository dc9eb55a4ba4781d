/*
 * Toggles the floating camera window's lens between front and back on each click.
 */
package e.o.a.i0.g.camera;

import android.view.View;

import com.otaliastudios.cameraview.controls.Facing;

public final class FacingSwitchClickListener implements View.OnClickListener {
    public final FloatingCameraWindow floatingWindow;

    @Override
    public final void onClick(View view) {
        FloatingCameraWindow floatingWindow = this.floatingWindow;
        // Facing declares BACK first, so ordinal 0 flips to FRONT and ordinal 1 flips to BACK; any
        // other ordinal leaves the camera as it is.
        int ordinal = floatingWindow.cameraView.getFacing().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                floatingWindow.cameraView.setFacing(Facing.BACK);
            }
        } else {
            floatingWindow.cameraView.setFacing(Facing.FRONT);
        }
    }

    public FacingSwitchClickListener(FloatingCameraWindow floatingWindow) {
        this.floatingWindow = floatingWindow;
    }
}
