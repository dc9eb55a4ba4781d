package e.o.a.i0.g.camera;

import com.tools.screenshot.screenrecorder.tools.camera.CameraPreference;

import app.common.core.runtime.permissions.PermissionResult;
import app.common.core.runtime.permissions.Permissions;

import java.util.Objects;

/**
 * Receives the outcome of a camera permission request for one preference and updates that
 * preference to match.
 */
public final class CameraPreferenceListener implements Permissions.ResultCallback {
    public final CameraPreference preference;

    @Override
    public final void onResult(PermissionResult state) {
        CameraPreference preference = this.preference;
        Objects.requireNonNull(preference);
        // A grant enables the preference; a permanent denial takes another path; a plain denial
        // changes nothing, so the preference stays as it was.
        if (state.granted) {
            preference.setChecked(true);
        } else if (state.permanentlyDenied) {
            preference.showPermissionDialog();
        }
    }

    public CameraPreferenceListener(CameraPreference preference) {
        this.preference = preference;
    }
}
