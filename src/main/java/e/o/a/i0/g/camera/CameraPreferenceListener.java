/*
 * Handles the result of a camera permission request for a CameraPreference. A grant checks the
 * preference. A denial that was already permanent before the request opens the preference's
 * permission dialog instead.
 */
package e.o.a.i0.g.camera;

import com.tools.screenshot.screenrecorder.tools.camera.CameraPreference;

import app.permission2.SinglePermissionGrantResult;
import app.permission2.PermissionLifecycleObserver;

import java.util.Objects;

public final class CameraPreferenceListener implements PermissionLifecycleObserver.PermissionResultCallback {
    public final CameraPreference preference;

    @Override
    public final void onResult(SinglePermissionGrantResult state) {
        CameraPreference preference = this.preference;
        Objects.requireNonNull(preference);
        if (state.permissionGranted) {
            preference.setChecked(true);
        } else if (state.permissionPermanentlyDeniedBeforeRequest) {
            preference.showPermissionDialog();
        }
    }

    public CameraPreferenceListener(CameraPreference preference) {
        this.preference = preference;
    }
}
