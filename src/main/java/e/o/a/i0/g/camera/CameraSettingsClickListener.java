/*
 * Builds an intent with AppHelper.appSettingsIntent from the preference's context and launches it
 * through the activity-result launcher held by the preference's fragment.
 */
package e.o.a.i0.g.camera;

import android.content.DialogInterface;
import android.content.Intent;

import app.media2.AppHelper;

import com.tools.screenshot.screenrecorder.tools.camera.CameraPreference;

public final class CameraSettingsClickListener implements DialogInterface.OnClickListener {
    public final CameraPreference preference;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CameraPreference preference = this.preference;
        Intent intent = AppHelper.appSettingsIntent(preference.getContext());
        preference.fragment.activityResultLauncher.launch(intent, null);
    }

    public CameraSettingsClickListener(CameraPreference preference) {
        this.preference = preference;
    }
}
